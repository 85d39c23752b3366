/*
 * Runs the Home_page form's procedures by numeric selector, grouped by how many arguments they
 * take. Each matchN method checks the arguments for the selectors it lists, stores them and the
 * procedure in a CallContext and returns 0; the applyN method of the same arity then runs the body
 * chosen by the selector. Instance helpers and event methods go through the Home_page held in
 * $main, while most zero-argument selectors call static lambdaN methods on Home_page. Helpers that
 * return nothing give back Values.empty, and Java booleans come back as Boolean.TRUE or
 * Boolean.FALSE.
 */
package io.zaldatec.dbsellex.DBSellex;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One instance serves every selector listed below; the ModuleMethod passed to each method carries
 * the selector that picks the branch, and selectors a method does not list are handed to
 * ModuleBody.
 */
public class Home_page$frame extends ModuleBody {
    /**
     * Form instance that every non-static branch calls into. It is not assigned in this class, so
     * it must be set before such a selector runs, or the call throws NullPointerException; the
     * static lambdaN branches in apply0 never read it.
     */
    Home_page $main;

    /**
     * One-argument bodies, selected by method.selector; the Symbol casts for selectors 4 and 6
     * line up with the type test match1 makes for the same selectors.
     */
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        Symbol symbol;
        switch (method.selector) {
            case 1:
                return this.$main.getSimpleName(arg);
            case 2:
                this.$main.androidLogForm(arg);
                // The helper returns nothing, so Values.empty stands as the no-value result for
                // the caller.
                return Values.empty;
            case 4:
                // The cast sits in its own try so that a wrong type surfaces as WrongType naming
                // the procedure and argument position 1, rather than as a bare ClassCastException.
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
                // Selector 4 also has a branch in apply2 that passes a second value, so the same
                // procedure can be called with one or two arguments.
                return this.$main.lookupInFormEnvironment(symbol);
            case 6:
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
                // The Java boolean result is boxed into the shared Boolean constants.
                if (this.$main.isBoundInFormEnvironment(symbol)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 11:
                this.$main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 12:
                this.$main.sendError(arg);
                return Values.empty;
            case 13:
                return this.$main.processException(arg);
            // The only branch in this method whose target is a component event method; its single
            // argument is handed over unchanged and its result returned.
            case 89:
                return this.$main.Notifier1$AfterChoosing(arg);
            default:
                // Unlisted selectors, including ones valid only at other arities, go to
                // ModuleBody.
                return super.apply1(method, arg);
        }
    }

    /**
     * On success every listed branch stores the argument and procedure, sets pc to 1 for the one
     * stored value and returns 0.
     */
    public int match1(ModuleMethod proc, Object arg, CallContext context) {
        switch (proc.selector) {
            case 1:
            case 2:
                context.value1 = arg;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 4:
            case 6:
                // Only selectors 4 and 6 are type-tested here, matching the Symbol cast in apply1;
                // a non-Symbol gets a nonzero code and nothing is stored in the context.
                if (!(arg instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = arg;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 11:
            case 12:
            case 89:
                context.value1 = arg;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 13:
                // Selector 13 accepts only a Home_page argument; anything else is refused before
                // apply1 runs.
                if (!(arg instanceof Home_page)) {
                    return -786431;
                }
                context.value1 = arg;
                context.proc = proc;
                context.pc = 1;
                return 0;
            default:
                return super.match1(proc, arg, context);
        }
    }

    /**
     * Two-argument bodies; selectors 3, 4 and 7 take a Symbol first and pass the second value
     * through untouched.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        Symbol symbol;
        switch (method.selector) {
            case 3:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                // The Symbol is the key and arg2 the value stored under it.
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            case 4:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // Two-argument form of the lookup that selector 4 also offers through apply1.
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            case 7:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            case 8:
                // Both values are forwarded unchecked, since match2 applies no type test to
                // selector 8.
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 10:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 16:
                return this.$main.lookupHandler(arg1, arg2);
            case 88:
                // Event method reached with both of its arguments passed as they arrived.
                return this.$main.Firebase_Database1$GotValue(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    /**
     * For selectors 3, 4 and 7 only the first argument is type-tested; the second is never checked
     * at this stage.
     */
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
        switch (proc.selector) {
            case 3:
            case 4:
            case 7:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = proc;
                // pc records that two values were stored, matching the arity of this path.
                context.pc = 2;
                return 0;
            case 8:
            case 10:
            case 16:
            case 88:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            default:
                return super.match2(proc, arg1, arg2, context);
        }
    }

    /**
     * Four-argument calls. Selector 9 forwards all four values unchecked. Selectors 14 and 15 cast
     * each argument in turn (15 compares its third with #f instead), and WrongType names the
     * position of the first one that fails.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        Component component;
        String componentName;
        String eventName;
        Object[] args;
        switch (method.selector) {
            case 9:
                // Selector 9 forwards all four values, and match4 applies no test to them either.
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 14:
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // dispatchEvent's boolean result is boxed into the shared Boolean constants.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Any value other than #f counts as true
                boolean notAlreadyHandled = true;
                // The comparison is by reference, so only the Boolean.FALSE instance itself turns
                // the flag off.
                if (arg3 == Boolean.FALSE) {
                    notAlreadyHandled = false;
                }
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // The dispatch returns nothing, so the caller gets Values.empty whatever happens
                // inside.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Checks run in argument order and stop at the first failure, returning a code one higher for
     * each later position (first argument -786431, fourth -786428); values already checked stay
     * stored in the context when a later one fails.
     */
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        switch (proc.selector) {
            // No argument is tested for selector 9, so all four are stored directly.
            case 9:
                context.value1 = arg1;
                context.value2 = arg2;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 14:
                // First of four sequential tests; a failure here returns before anything is
                // stored.
                if (!(arg1 instanceof Home_page)) {
                    return -786431;
                }
                context.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                context.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                context.value3 = arg3;
                if (!(arg4 instanceof String)) {
                    return -786428;
                }
                context.value4 = arg4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 15:
                if (!(arg1 instanceof Home_page)) {
                    return -786431;
                }
                context.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                context.value2 = arg2;
                // Selector 15 tests only three arguments; the fourth is stored without any check.
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = proc;
                // pc 4 marks that four values were stored.
                context.pc = 4;
                return 0;
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, context);
        }
    }

    /**
     * Zero-argument bodies. Most branches call static Home_page.lambdaN methods and need no form
     * instance; selectors 18, 21, 22, 57, 76, 81 and 94 call through $main instead.
     */
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 17:
                return Home_page.lambda2();
            case 18:
                // $define runs on the form instance and returns nothing, so Values.empty is
                // returned.
                this.$main.$define();
                return Values.empty;
            case 19:
                return Home_page.lambda3();
            case 20:
                return Home_page.lambda4();
            case 21:
                // The event method's own return value is passed back to the caller.
                return this.$main.Home_page$BackPressed();
            case 22:
                return this.$main.Home_page$Initialize();
            case 23:
                return Home_page.lambda5();
            case 24:
                return Home_page.lambda6();
            case 25:
                return Home_page.lambda7();
            case 26:
                return Home_page.lambda8();
            case 27:
                return Home_page.lambda9();
            case 28:
                return Home_page.lambda10();
            case 29:
                return Home_page.lambda11();
            case 30:
                return Home_page.lambda12();
            case 31:
                return Home_page.lambda13();
            case 32:
                return Home_page.lambda14();
            case 33:
                return Home_page.lambda15();
            case 34:
                return Home_page.lambda16();
            case 35:
                return Home_page.lambda17();
            case 36:
                return Home_page.lambda18();
            case 37:
                return Home_page.lambda19();
            case 38:
                return Home_page.lambda20();
            case 39:
                return Home_page.lambda21();
            case 40:
                return Home_page.lambda22();
            case 41:
                return Home_page.lambda23();
            case 42:
                return Home_page.lambda24();
            case 43:
                return Home_page.lambda25();
            case 44:
                return Home_page.lambda26();
            case 45:
                return Home_page.lambda27();
            case 46:
                return Home_page.lambda28();
            case 47:
                return Home_page.lambda29();
            case 48:
                return Home_page.lambda30();
            case 49:
                return Home_page.lambda31();
            case 50:
                return Home_page.lambda32();
            case 51:
                return Home_page.lambda33();
            case 52:
                return Home_page.lambda34();
            case 53:
                return Home_page.lambda35();
            case 54:
                return Home_page.lambda36();
            case 55:
                return Home_page.lambda37();
            case 56:
                return Home_page.lambda38();
            case 57:
                // Button click handler on the form instance; the result it returns is passed back
                // as is.
                return this.$main.Button1$Click();
            case 58:
                return Home_page.lambda39();
            case 59:
                return Home_page.lambda40();
            case 60:
                return Home_page.lambda41();
            case 61:
                return Home_page.lambda42();
            case 62:
                return Home_page.lambda43();
            case 63:
                return Home_page.lambda44();
            case 64:
                return Home_page.lambda45();
            case 65:
                return Home_page.lambda46();
            case 66:
                return Home_page.lambda47();
            case 67:
                return Home_page.lambda48();
            case 68:
                return Home_page.lambda49();
            case 69:
                return Home_page.lambda50();
            case 70:
                return Home_page.lambda51();
            case 71:
                return Home_page.lambda52();
            case 72:
                return Home_page.lambda53();
            case 73:
                return Home_page.lambda54();
            case 74:
                return Home_page.lambda55();
            case 75:
                return Home_page.lambda56();
            case 76:
                return this.$main.Button2$Click();
            case 77:
                return Home_page.lambda57();
            case 78:
                return Home_page.lambda58();
            case 79:
                return Home_page.lambda59();
            case 80:
                return Home_page.lambda60();
            case 81:
                return this.$main.Button3$Click();
            case 82:
                return Home_page.lambda61();
            case 83:
                return Home_page.lambda62();
            case 84:
                return Home_page.lambda63();
            case 85:
                return Home_page.lambda64();
            case 86:
                return Home_page.lambda65();
            case 87:
                return Home_page.lambda66();
            case 90:
                return Home_page.lambda67();
            case 91:
                return Home_page.lambda68();
            case 92:
                return Home_page.lambda69();
            case 93:
                return Home_page.lambda70();
            case 94:
                // Timer event method on the form instance, the last zero-argument selector handled
                // here.
                return this.$main.Clock1$Timer();
            default:
                return super.apply0(method);
        }
    }

    /**
     * With no arguments to check, every listed selector just records the procedure, sets pc to 0
     * and returns 0.
     */
    public int match0(ModuleMethod proc, CallContext context) {
        switch (proc.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            // Selectors 88 and 89 are absent from this list because they take arguments and are
            // matched by match2 and match1.
            case 87:
            case 90:
            case 91:
            case 92:
            case 93:
            // This list has to track the cases in apply0: a selector added to apply0 but not here
            // falls through to ModuleBody.match0 instead of being matched.
            case 94:
                context.proc = proc;
                context.pc = 0;
                return 0;
            default:
                // Selectors this class does not know are left for ModuleBody to match.
                return super.match0(proc, context);
        }
    }
}
