/*
 * Forwards a tap on one of the image picker's fixed tiles to the click listener of the
 * ImagePickerAdapter held in owner. Kind 0 passes ClickedTile.GalleryTile and kind 1 passes
 * ClickedTile.CameraTile.
 */
package unnamed;

import imagepicker.ClickedTile;
import imagepicker.ImagePickerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleStateLambda extends Lambda<Unit> implements Function0<Unit> {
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
    public final Unit invoke() {
        int kind = this.kind;
        if (kind != 0) {
            // Any other kind throws a NullPointerException through throw null.
            if (kind != 1)
                throw null;

            ((ImagePickerAdapter) this.owner).getClickListener().invoke(ClickedTile.CameraTile.INSTANCE);
            return Unit.INSTANCE;

        }
        ((ImagePickerAdapter) this.owner).getClickListener().invoke(ClickedTile.GalleryTile.INSTANCE);
        return Unit.INSTANCE;
    }
}
