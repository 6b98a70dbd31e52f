// Small stand-in for the PlaceHolderView library (not served by the registries here): a vertical list of annotated items.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A scrolling vertical list. For each added item object it inflates the item's {@link Layout},
 * sets the fields annotated with {@link com.mindorks.placeholderview.annotations.View} to the
 * views of those ids, calls its {@link Resolve} methods and appends the inflated view.
 */
public class ExpandablePlaceHolderView extends ScrollView {

    /**
     * Items sit in a plain LinearLayout inside a ScrollView, so every item view is built at once
     * and none is recycled, unlike the library's RecyclerView-based list; no parent or child items
     * expand or collapse here.
     */
    private final LinearLayout list;

    public ExpandablePlaceHolderView(Context context) {
        this(context, null);
    }

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        super.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Inflates, binds and resolves one item and appends its view to the list. */
    public void addView(Object item) {
        Class<?> type = item.getClass();
        Layout layout = type.getAnnotation(Layout.class);
        if (layout == null) {
            throw new IllegalArgumentException(type.getName() + " has no @Layout");
        }
        View view = LayoutInflater.from(getContext()).inflate(layout.value(), list, false);
        try {
            for (Field field : type.getDeclaredFields()) {
                com.mindorks.placeholderview.annotations.View bind =
                        field.getAnnotation(com.mindorks.placeholderview.annotations.View.class);
                if (bind != null) {
                    field.setAccessible(true);
                    field.set(item, view.findViewById(bind.value()));
                }
            }
            for (Method method : type.getDeclaredMethods()) {
                if (method.getAnnotation(Resolve.class) != null) {
                    method.setAccessible(true);
                    method.invoke(item);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + type.getName(), e);
        }
        list.addView(view);
    }

    /** Removes every item view; the list itself stays. */
    @Override
    public void removeAllViews() {
        list.removeAllViews();
    }
}
