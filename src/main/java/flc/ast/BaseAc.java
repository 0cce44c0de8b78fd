package flc.ast;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: inflates the layout that onCreate() names, creates its binding, then runs
 * initView and initData. It is the click listener for views and adapter rows of its subclasses.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    public T mDataBinding;
    public Context mContext;
    private Dialog loadingDialog;

    /**
     * The layout resource of this screen.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        mDataBinding = createBinding((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0], root);
        initView();
        initData();
    }

    /**
     * Creates a binding of type for the inflated root. Each view field of the binding is the view
     * whose id has the field's name; a field named otherwise gets the next view of its type among
     * the ids in the view table of the binding's Impl. They reach the constructor in declaration
     * order.
     */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B createBinding(Class<B> type, View root) {
        try {
            Class<?> impl = type;
            List<View> tableViews = new ArrayList<>();
            try {
                impl = Class.forName(type.getName() + "Impl");
                for (Field field : impl.getDeclaredFields()) {
                    if (field.getType() == SparseIntArray.class) {
                        SparseIntArray table = (SparseIntArray) field.get(null);
                        for (int i = 0; i < table.size(); i++) {
                            tableViews.add(root.findViewById(table.keyAt(i)));
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                // bindings without an Impl find their views by name only
            }
            List<Object> args = new ArrayList<>();
            args.add(null);
            args.add(root);
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                View view = root.findViewById(root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName()));
                if (!field.getType().isInstance(view)) {
                    view = null;
                    for (View candidate : tableViews) {
                        if (field.getType().isInstance(candidate)) {
                            view = candidate;
                            break;
                        }
                    }
                }
                tableViews.remove(view);
                args.add(view);
            }
            for (Constructor<?> constructor : impl.getConstructors()) {
                if (constructor.getParameterCount() == args.size()) {
                    return (B) constructor.newInstance(args.toArray());
                }
            }
            throw new IllegalStateException("No binding constructor in " + impl.getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void onClickCallback(View view) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String message) {
        loadingDialog = showLoading(this, loadingDialog, message);
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows a loading dialog with the message, reusing dialog when there is one.
     */
    public static Dialog showLoading(Context context, Dialog dialog, String message) {
        ProgressDialog progressDialog = dialog == null ? new ProgressDialog(context) : (ProgressDialog) dialog;
        progressDialog.setMessage(message);
        progressDialog.show();
        return progressDialog;
    }
}
