// Stand-in for App Inventor's Form: the screen's Activity, its content view and its event registry.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Form extends Activity implements Component, ComponentContainer {
    /** Event name to the names of the components with a handler for it. */
    private final Map<String, List<String>> events = new HashMap<>();
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Components are added straight into this vertical LinearLayout, and the stub offers no
        // way to make it scroll, unlike App Inventor's Form, whose Scrollable property gives the
        // screen a vertical scrollbar.
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        fireEvent(this, "Initialize");
    }

    @Override
    public void onBackPressed() {
        if (!fireEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    public Form $form() {
        return this;
    }

    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    public void registerEvent(String componentName, String eventName) {
        events.computeIfAbsent(eventName, e -> new ArrayList<>()).add(componentName);
    }

    /** True when a handler ran. */
    public boolean fireEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (String componentName : events.getOrDefault(eventName, List.of())) {
            handled |= dispatchEvent(component, componentName, eventName, args);
        }
        dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
