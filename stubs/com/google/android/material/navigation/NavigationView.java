// Stand-in for Material's NavigationView: a header, and a menu whose selection reaches the listener.
package com.google.android.material.navigation;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
public class NavigationView extends LinearLayout implements PopupMenu.OnMenuItemClickListener {
    public final Presenter presenter = new Presenter();
    private final PopupMenu popupMenu;
    private OnNavigationItemSelectedListener listener;
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
    public static final class Presenter {
        public LinearLayout headerLayout;
    }
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.presenter.headerLayout = new LinearLayout(context);
        addView(this.presenter.headerLayout);
        // Only the headerLayout attribute is read; Material's NavigationView also inflates its
        // menu attribute, which is ignored here.
        for (int n = 0; n < attrs.getAttributeCount(); n++) {
            if ("headerLayout".equals(attrs.getAttributeName(n))) {
                LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(n, 0), this.presenter.headerLayout);
            }
        }
        this.popupMenu = new PopupMenu(context, this);
        this.popupMenu.setOnMenuItemClickListener(this);
    }
    public Menu getMenu() { return this.popupMenu.getMenu(); }
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) { this.listener = listener; }
    @Override
    public boolean onMenuItemClick(MenuItem item) { return this.listener != null && this.listener.onNavigationItemSelected(item); }
}
