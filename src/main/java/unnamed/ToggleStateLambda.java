package unnamed;

import imagepicker.ClickedTile;
import imagepicker.ImagePickerAdapter;

import h0.r;
import h0.x.c.k;

/**
 * Forwards a tile tap to the adapter's clickListener. Kind 0 sends GalleryTile and kind 1 sends
 * CameraTile. Any other kind throws NullPointerException.
 */
public final class ToggleStateLambda extends k implements h0.x.b.a {
    public final int kind;
    public final int state;
    public final Object owner;

    public ToggleStateLambda(int kind,int state,Object owner) {
        super(0);
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object e() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1)
                throw null;

            ((ImagePickerAdapter) this.owner).clickListener.d(ClickedTile.CameraTile.instance);
            return r.a;

        }
        ((ImagePickerAdapter) this.owner).clickListener.d(ClickedTile.GalleryTile.instance);
        return r.a;
    }
}
