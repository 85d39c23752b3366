/*
 * Builds a screen with a splash part and a main part, where a product's price is stored in and
 * read back from a FirebaseDB bucket, and runs the screen's event handlers. $define registers
 * global initializers, component creator and setup procedures, and event handlers as ModuleMethod
 * procs keyed by selector numbers. It then runs them in a fixed order: globals, all creators, all
 * setups, after-creation work, and finally event registration. Components live in static fields so
 * the static lambdas can reach one another, while the form environment maps each component name to
 * its object and each Component$Event name to its handler. dispatchEvent runs a handler only when
 * the firing component is the one bound under the name asked about, and handler failures are
 * logged and toasted rather than thrown.
 */
package io.zaldatec.dbsellex.DBSellex;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Home page screen: sell a product at a price, find its price, read the notice. */
public class Home_page extends Form {
    /**
     * Set to this screen by $define before any creator runs, because the creator lambdas pass it
     * as the container of top-level components. Like every static component field, it refers to
     * the screen most recently defined.
     */
    public static Home_page Home_page;

    /**
     * The splash part, visible from the start and hidden by Clock1$Timer on its third tick.
     */
    public static VerticalArrangement VerticalArrangement1;
    public static Label Label1;
    public static Label Label2;
    /**
     * The main part, hidden during setup and shown by Clock1$Timer on the third tick.
     */
    public static VerticalArrangement VerticalArrangement2;
    public static HorizontalArrangement HorizontalArrangement1;
    public static Label Label3;
    public static HorizontalArrangement HorizontalArrangement2;
    public static Label Label4;
    /**
     * Shows the stored notice, or the g$notice value when the bucket holds no notice tag.
     */
    public static Label Label5;
    public static HorizontalArrangement HorizontalArrangement3;
    public static Label Label6;
    /**
     * The product name, used as the FirebaseDB tag by both Sell and Find.
     */
    public static TextBox TextBox1;
    public static HorizontalArrangement HorizontalArrangement4;
    public static Label Label7;
    /**
     * The price text, stored as typed under the product tag, even when it is empty.
     */
    public static TextBox TextBox2;
    public static HorizontalArrangement HorizontalArrangement5;
    public static Button Button1;
    public static HorizontalArrangement HorizontalArrangement6;
    public static Label Label8;
    /**
     * Shows Find results in the form tag: value.
     */
    public static Label Label9;
    public static VerticalArrangement VerticalArrangement3;
    public static Label Label10;
    public static Label Label11;
    public static Label Label12;
    public static Label Label13;
    public static Button Button2;
    public static Label Label14;
    public static Button Button3;
    public static HorizontalArrangement HorizontalArrangement7;
    /**
     * Shared by Sell, Find and the notice lookup; setup points it at the Home_page bucket.
     */
    public static FirebaseDB Firebase_Database1;
    public static Notifier Notifier1;
    public static Label Label15;
    public static Clock Clock1;

    /**
     * Every proc built by proc() is a ModuleMethod on this frame, and the selector number chooses
     * which procedure runs.
     */
    private final Home_page$frame frame = new Home_page$frame();
    /**
     * Maps a component name to its component and a Component$Event name to its handler proc;
     * dispatchEvent and lookupHandler read it.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Current values of the g$ globals; Clock1$Timer reads and rewrites g$count here.
     */
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Pairs of global name and initializer proc, evaluated by $define in registration order.
     */
    private final List<Object[]> globalVars = new ArrayList<>();
    /**
     * Entries of container name, creator proc, component name and setup proc. Registration order
     * is also the order in which children are added to their containers.
     */
    private final List<Object[]> components = new ArrayList<>();
    /**
     * Component and event name pairs, handed to registerEvent at the very end of $define.
     */
    private final List<Object[]> events = new ArrayList<>();
    /**
     * Procs run once, after every component has been created and set up.
     */
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    {
        // Links the frame back to this screen. Instance initializers run before any method, so the
        // link exists before $define builds procs.
        frame.$main = this;
    }

    private ModuleMethod proc(int selector) {
        return new ModuleMethod(frame, selector, null, 0);
    }

    /**
     * Gives, for example, Button for a Button; dispatchGenericEvent builds its any$ names from
     * this.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Log.i("Home_page", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    /**
     * An unbound name gives Boolean.FALSE, which never equals a component, so dispatchEvent
     * returns false for it.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * getOrDefault returns a stored null as null; the default applies only to names that are
     * absent.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    /**
     * Unlike a lookup, this is true even for a name bound to null or FALSE.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object make, Object componentName, Object init) {
        components.add(new Object[] {containerName, make, componentName, init});
    }

    public void addToGlobalVars(Object name, Object thunk) {
        globalVars.add(new Object[] {name, thunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    /**
     * Logs at error level and also shows the text in a long toast on this screen.
     */
    public void sendError(Object error) {
        Log.e("Home_page", String.valueOf(error));
        Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
    }

    /**
     * ex must be a Throwable or the cast throws. A Throwable without a message shows the text
     * null. Returns Values.empty, just as a handler does.
     */
    public Object processException(Object ex) {
        sendError(((Throwable) ex).getMessage());
        return Values.empty;
    }

    /** Runs componentName's handler for the event when that name is bound to this very component. */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Identity check. Example: asked for Button1 with Button2 as the component, the lookup
        // gives Button1's object, which differs, so the method returns false and no handler runs.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        // A failing handler is reported through processException yet still counts as handled, so
        // true is returned.
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
        } catch (Throwable ex) {
            processException(ex);
        }
        return true;
    }

    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Example: a Click from a Button looks for any$Button$Click. $define binds no any$ names,
        // so in that case this returns at once.
        Symbol name = Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName);
        if (!isBoundInFormEnvironment(name)) {
            return;
        }
        // The generic handler receives the component and the notAlreadyHandled flag ahead of the
        // event's own arguments, so two event args make a four-slot array.
        Object[] all = new Object[args.length + 2];
        all[0] = component;
        all[1] = notAlreadyHandled;
        System.arraycopy(args, 0, all, 2, args.length);
        try {
            ((ModuleMethod) lookupInFormEnvironment(name)).applyN(all);
        } catch (Throwable ex) {
            processException(ex);
        }
    }

    /**
     * Keys take the Component$Event form that event() binds, for example Button1$Click.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * Each component uses two selectors: make builds it and make + 1 sets it up. That is why
     * component calls step by two, e.g. Button1 uses 55 and 56, its Click uses 57, and
     * HorizontalArrangement6 starts at 58.
     */
    private void component(String containerName, String componentName, int make) {
        addToComponents(Symbol.valueOf(containerName), proc(make), Symbol.valueOf(componentName), proc(make + 1));
    }

    /**
     * Binds the handler under componentName$eventName and queues the pair for registerEvent at the
     * end of $define.
     */
    private void event(String componentName, String eventName, int handler) {
        addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), proc(handler));
        addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
    }

    public void $define() {
        Home_page = this;
        // Binding the screen under its own name lets its own events, BackPressed and Initialize,
        // pass dispatchEvent's identity check.
        addToFormEnvironment(Symbol.valueOf("Home_page"), this);
        // Any failure stops the rest of the setup and is reported by processException; components
        // not yet created stay null.
        try {
            // g$count counts Clock1 ticks toward the switch at 3.
            addToGlobalVars(Symbol.valueOf("g$count"), proc(17));
            addToFormDoAfterCreation(proc(19));
            // g$notice is the fallback notice that Home_page$Initialize passes to GetValue.
            addToGlobalVars(Symbol.valueOf("g$notice"), proc(20));
            event("Home_page", "BackPressed", 21);
            event("Home_page", "Initialize", 22);
            // Registration order is creation order, so a container must be registered before what
            // it holds, because a creator reads its container's static field.
            component("Home_page", "VerticalArrangement1", 23);
            component("VerticalArrangement1", "Label1", 25);
            component("VerticalArrangement1", "Label2", 27);
            component("Home_page", "VerticalArrangement2", 29);
            component("VerticalArrangement2", "HorizontalArrangement1", 31);
            component("HorizontalArrangement1", "Label3", 33);
            component("VerticalArrangement2", "HorizontalArrangement2", 35);
            component("HorizontalArrangement2", "Label4", 37);
            component("HorizontalArrangement2", "Label5", 39);
            component("VerticalArrangement2", "HorizontalArrangement3", 41);
            component("HorizontalArrangement3", "Label6", 43);
            component("HorizontalArrangement3", "TextBox1", 45);
            component("VerticalArrangement2", "HorizontalArrangement4", 47);
            component("HorizontalArrangement4", "Label7", 49);
            component("HorizontalArrangement4", "TextBox2", 51);
            component("VerticalArrangement2", "HorizontalArrangement5", 53);
            component("HorizontalArrangement5", "Button1", 55);
            event("Button1", "Click", 57);
            component("VerticalArrangement2", "HorizontalArrangement6", 58);
            component("HorizontalArrangement6", "Label8", 60);
            component("HorizontalArrangement6", "Label9", 62);
            component("VerticalArrangement2", "VerticalArrangement3", 64);
            component("VerticalArrangement3", "Label10", 66);
            component("VerticalArrangement3", "Label11", 68);
            component("VerticalArrangement3", "Label12", 70);
            // Registered late but still after its container, so Label13 is added to
            // VerticalArrangement1 below Label2.
            component("VerticalArrangement1", "Label13", 72);
            // Button2 and later Button3 join HorizontalArrangement5 after Button1, so the row
            // reads Sell, Find, Exit.
            component("HorizontalArrangement5", "Button2", 74);
            event("Button2", "Click", 76);
            component("HorizontalArrangement1", "Label14", 77);
            component("HorizontalArrangement5", "Button3", 79);
            event("Button3", "Click", 81);
            // Last child registered for VerticalArrangement2, so HorizontalArrangement7 ends up at
            // the bottom of the main part.
            component("VerticalArrangement2", "HorizontalArrangement7", 82);
            component("Home_page", "Firebase_Database1", 84);
            component("Home_page", "Notifier1", 86);
            event("Firebase_Database1", "GotValue", 88);
            event("Notifier1", "AfterChoosing", 89);
            component("HorizontalArrangement7", "Label15", 90);
            component("Home_page", "Clock1", 92);
            event("Clock1", "Timer", 94);
            // Globals are evaluated before any component exists, so an initializer that read a
            // component field would find it null.
            for (Object[] global : globalVars) {
                addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
            }
            // All creators run before any setup, so a setup step may use any component. Each
            // result is bound under its name for dispatchEvent's identity check.
            for (Object[] component : components) {
                addToFormEnvironment((Symbol) component[2], ((ModuleMethod) component[1]).apply0());
            }
            for (Object[] component : components) {
                ((ModuleMethod) component[3]).apply0();
            }
            // Runs once every component has been set up.
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).apply0();
            }
            // Handlers are registered only after all components exist and are set up.
            for (Object[] event : events) {
                registerEvent(((Symbol) event[0]).getName(), ((Symbol) event[1]).getName());
            }
        } catch (Throwable ex) {
            processException(ex);
        }
    }

    static Object lambda2() {
        return 0;
    }

    static Object lambda3() {
        Home_page.Title("Home page");
        return Values.empty;
    }

    static Object lambda4() {
        return "Welcome";
    }

    public Object Home_page$BackPressed() {
        // The answer to this dialog arrives in Notifier1$AfterChoosing as Yes or No.
        Notifier1.ShowChooseDialog("Do you want to exit?", "Exit", "Yes", "No", false);
        return Values.empty;
    }

    public Object Home_page$Initialize() {
        // Asks for the notice tag with the current g$notice value as default. The reply arrives in
        // Firebase_Database1$GotValue, which puts it in Label5.
        Firebase_Database1.GetValue("notice", globalVarEnvironment.get(Symbol.valueOf("g$notice")));
        return Values.empty;
    }

    /** Sell: stores the product's price. */
    public Object Button1$Click() {
        String product = TextBox1.Text();
        // An empty product stores nothing and only shows an alert. The price is not checked, so an
        // empty price is stored as an empty string.
        if (product.isEmpty()) {
            Notifier1.ShowAlert("Enter a product name");
        } else {
            // Example: Milk and 2.50 store 2.50 under the tag Milk, replacing any earlier price
            // for Milk.
            Firebase_Database1.StoreValue(product, TextBox2.Text());
            Notifier1.ShowAlert(product + " is on sale");
        }
        return Values.empty;
    }

    /** Find: the price comes back in GotValue. */
    public Object Button2$Click() {
        // The tag is passed as typed, empty included. Not found reaches GotValue when the tag is
        // absent, so Label9 then reads, for example, Bread: Not found.
        Firebase_Database1.GetValue(TextBox1.Text(), "Not found");
        return Values.empty;
    }

    /** Exit: the same dialog as the back key. */
    public Object Button3$Click() {
        // Reuses the back-key handler, so both paths show the same Exit dialog.
        return Home_page$BackPressed();
    }

    public Object Firebase_Database1$GotValue(Object tag, Object value) {
        // Replies are told apart only by tag: the notice goes to Label5 and every other tag to
        // Label9, except a product named notice, which also lands in Label5.
        if ("notice".equals(tag)) {
            Label5.Text(String.valueOf(value));
        } else {
            // Example: tag Milk with value 2.50 gives Milk: 2.50, while an empty tag gives : Not
            // found.
            Label9.Text(tag + ": " + value);
        }
        return Values.empty;
    }

    public Object Notifier1$AfterChoosing(Object choice) {
        // Only Yes closes the screen; No, or any other choice, leaves it open.
        if ("Yes".equals(choice)) {
            finish();
        }
        return Values.empty;
    }

    /** Shows the splash for three ticks, then the main part. */
    public Object Clock1$Timer() {
        // g$count must hold an Integer. A String makes the cast throw and null makes unboxing
        // throw; dispatchEvent reports the error and the stored count stays unchanged.
        Symbol name = Symbol.valueOf("g$count");
        int count = (Integer) globalVarEnvironment.get(name) + 1;
        addToGlobalVarEnvironment(name, count);
        // With a 1000 ms interval, ticks at 1 s, 2 s and 3 s give counts 1, 2 and 3, so the main
        // part appears after three seconds.
        if (count == 3) {
            // Stopping the timer first means no later tick increments the count again.
            Clock1.TimerEnabled(false);
            VerticalArrangement1.Visible(false);
            VerticalArrangement2.Visible(true);
        }
        return Values.empty;
    }

    static Object lambda5() {
        // Each creator assigns its static field and returns the new component, so $define can bind
        // it by name.
        return VerticalArrangement1 = new VerticalArrangement(Home_page);
    }

    static Object lambda6() {
        VerticalArrangement1.BackgroundColor(0xFF1565C0);
        return Values.empty;
    }

    static Object lambda7() {
        return Label1 = new Label(VerticalArrangement1);
    }

    static Object lambda8() {
        Label1.Text("Home page");
        return Values.empty;
    }

    static Object lambda9() {
        return Label2 = new Label(VerticalArrangement1);
    }

    static Object lambda10() {
        Label2.Text("Loading...");
        return Values.empty;
    }

    static Object lambda11() {
        return VerticalArrangement2 = new VerticalArrangement(Home_page);
    }

    static Object lambda12() {
        // The main part stays hidden until the third Clock1 tick.
        VerticalArrangement2.Visible(false);
        return Values.empty;
    }

    static Object lambda13() {
        return HorizontalArrangement1 = new HorizontalArrangement(VerticalArrangement2);
    }

    static Object lambda14() {
        HorizontalArrangement1.BackgroundColor(0xFF1565C0);
        return Values.empty;
    }

    static Object lambda15() {
        return Label3 = new Label(HorizontalArrangement1);
    }

    static Object lambda16() {
        Label3.Text("Home");
        return Values.empty;
    }

    static Object lambda17() {
        return HorizontalArrangement2 = new HorizontalArrangement(VerticalArrangement2);
    }

    static Object lambda18() {
        HorizontalArrangement2.BackgroundColor(0xFFFFF59D);
        return Values.empty;
    }

    static Object lambda19() {
        return Label4 = new Label(HorizontalArrangement2);
    }

    static Object lambda20() {
        Label4.Text("Notice:");
        return Values.empty;
    }

    static Object lambda21() {
        return Label5 = new Label(HorizontalArrangement2);
    }

    static Object lambda22() {
        Label5.Text("-");
        return Values.empty;
    }

    static Object lambda23() {
        return HorizontalArrangement3 = new HorizontalArrangement(VerticalArrangement2);
    }

    static Object lambda24() {
        HorizontalArrangement3.BackgroundColor(0xFFEEEEEE);
        return Values.empty;
    }

    static Object lambda25() {
        return Label6 = new Label(HorizontalArrangement3);
    }

    static Object lambda26() {
        Label6.Text("Product");
        return Values.empty;
    }

    static Object lambda27() {
        return TextBox1 = new TextBox(HorizontalArrangement3);
    }

    static Object lambda28() {
        TextBox1.Hint("Product name");
        return Values.empty;
    }

    static Object lambda29() {
        return HorizontalArrangement4 = new HorizontalArrangement(VerticalArrangement2);
    }

    static Object lambda30() {
        HorizontalArrangement4.BackgroundColor(0xFFEEEEEE);
        return Values.empty;
    }

    static Object lambda31() {
        return Label7 = new Label(HorizontalArrangement4);
    }

    static Object lambda32() {
        Label7.Text("Price");
        return Values.empty;
    }

    static Object lambda33() {
        return TextBox2 = new TextBox(HorizontalArrangement4);
    }

    static Object lambda34() {
        TextBox2.Hint("Price");
        return Values.empty;
    }

    static Object lambda35() {
        return HorizontalArrangement5 = new HorizontalArrangement(VerticalArrangement2);
    }

    static Object lambda36() {
        HorizontalArrangement5.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda37() {
        return Button1 = new Button(HorizontalArrangement5);
    }

    static Object lambda38() {
        Button1.Text("Sell");
        return Values.empty;
    }

    static Object lambda39() {
        return HorizontalArrangement6 = new HorizontalArrangement(VerticalArrangement2);
    }

    static Object lambda40() {
        HorizontalArrangement6.BackgroundColor(0xFFEEEEEE);
        return Values.empty;
    }

    static Object lambda41() {
        return Label8 = new Label(HorizontalArrangement6);
    }

    static Object lambda42() {
        Label8.Text("Result:");
        return Values.empty;
    }

    static Object lambda43() {
        return Label9 = new Label(HorizontalArrangement6);
    }

    static Object lambda44() {
        Label9.Text("-");
        return Values.empty;
    }

    static Object lambda45() {
        return VerticalArrangement3 = new VerticalArrangement(VerticalArrangement2);
    }

    static Object lambda46() {
        VerticalArrangement3.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda47() {
        return Label10 = new Label(VerticalArrangement3);
    }

    static Object lambda48() {
        Label10.Text("Sell saves a product's price.");
        return Values.empty;
    }

    static Object lambda49() {
        return Label11 = new Label(VerticalArrangement3);
    }

    static Object lambda50() {
        Label11.Text("Find shows a product's price.");
        return Values.empty;
    }

    static Object lambda51() {
        return Label12 = new Label(VerticalArrangement3);
    }

    static Object lambda52() {
        Label12.Text("Exit closes the app.");
        return Values.empty;
    }

    static Object lambda53() {
        return Label13 = new Label(VerticalArrangement1);
    }

    static Object lambda54() {
        Label13.Text("Sell and find products");
        return Values.empty;
    }

    static Object lambda55() {
        return Button2 = new Button(HorizontalArrangement5);
    }

    static Object lambda56() {
        Button2.Text("Find");
        return Values.empty;
    }

    static Object lambda57() {
        return Label14 = new Label(HorizontalArrangement1);
    }

    static Object lambda58() {
        Label14.Text("Welcome");
        return Values.empty;
    }

    static Object lambda59() {
        return Button3 = new Button(HorizontalArrangement5);
    }

    static Object lambda60() {
        Button3.Text("Exit");
        return Values.empty;
    }

    static Object lambda61() {
        return HorizontalArrangement7 = new HorizontalArrangement(VerticalArrangement2);
    }

    static Object lambda62() {
        HorizontalArrangement7.BackgroundColor(0xFF1565C0);
        return Values.empty;
    }

    static Object lambda63() {
        return Firebase_Database1 = new FirebaseDB(Home_page);
    }

    static Object lambda64() {
        // Sets the bucket that this screen's stored prices and its notice share.
        Firebase_Database1.ProjectBucket("Home_page");
        return Values.empty;
    }

    static Object lambda65() {
        return Notifier1 = new Notifier(Home_page);
    }

    static Object lambda66() {
        Notifier1.NotifierLength(1);
        return Values.empty;
    }

    static Object lambda67() {
        return Label15 = new Label(HorizontalArrangement7);
    }

    static Object lambda68() {
        Label15.Text("Thank you");
        return Values.empty;
    }

    static Object lambda69() {
        return Clock1 = new Clock(Home_page);
    }

    static Object lambda70() {
        // One tick every 1000 ms; combined with the count of 3 in Clock1$Timer, the splash lasts
        // three seconds.
        Clock1.TimerInterval(1000);
        return Values.empty;
    }
}
