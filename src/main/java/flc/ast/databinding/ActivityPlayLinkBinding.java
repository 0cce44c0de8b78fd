/*
 * Holds the views of the link screen for BaseAc.createBinding. That method looks up each field's
 * name as a view id. When no view of the field's type has that id, it takes the first view of that
 * type left in the Impl's id table. Each view taken is removed from the table, so later fallbacks
 * skip it, for example among the three ImageView fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * The link screen: link input, buttons, empty history hint and history list.
 * Each field is the view whose id has its name.
 */
public abstract class ActivityPlayLinkBinding extends ViewDataBinding {

    public final EditText etUrl;

    public final StkEvent1Container container;

    public final StkEvent5Container container5;

    public final ImageView ivSure;

    public final ImageView ivLinkBack;

    public final ImageView ivVideoListDel;

    public final StkLinearLayout llNoRecord;

    public final RecyclerView rvLink;

    public ActivityPlayLinkBinding(DataBindingComponent bindingComponent, View root, EditText etUrl, StkEvent1Container container, StkEvent5Container container5, ImageView ivSure, ImageView ivLinkBack, ImageView ivVideoListDel, StkLinearLayout llNoRecord, RecyclerView rvLink) {
        // Arguments arrive in field declaration order after the component and the root, ten in
        // all, so reordering either the fields or the parameters breaks the match.
        super((Object) bindingComponent, root, 0);
        this.etUrl = etUrl;
        this.container = container;
        this.container5 = container5;
        this.ivSure = ivSure;
        this.ivLinkBack = ivLinkBack;
        this.ivVideoListDel = ivVideoListDel;
        this.llNoRecord = llNoRecord;
        this.rvLink = rvLink;
    }
}
