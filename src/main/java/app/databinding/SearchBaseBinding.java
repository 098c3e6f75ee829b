package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * toolbar is null when a subclass's layout has no view in the toolbar slot, so check it
 * before use.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {
	public final AppCompatEditText searchInput;

	public final RecyclerView recyclerView;

	public final ToolbarBinding toolbar;

	public SearchBaseBinding(Object component , View view , int id , AppCompatEditText searchInput , RecyclerView recyclerView , ToolbarBinding toolbarBinding) {
		super(component , view , id);
		this.searchInput = searchInput;
		this.recyclerView = recyclerView;
		this.toolbar = toolbarBinding;
	}

}
