/*
 * Function0 that builds a new object on every invoke, with the id choosing between a navigation
 * input for a dialog, a back-press dispatcher for a dialog, or an event input bound to a
 * dispatcher.
 */
package androidx.activity;

import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class ComponentInitializer implements Function0 {
    // Selects which value invoke() creates.
    public final int id;

    public final Object target;

    public ComponentInitializer(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ComponentDialog componentDialog = (ComponentDialog) this.target;
                int i = ComponentDialog.e;
                DirectNavigationEventInput directNavigationEventInput = new DirectNavigationEventInput();
                // The new input is passed to the object returned by the dialog's b() before it is
                // returned, so callers receive an input that has already been handed over there.
                componentDialog.b().b(directNavigationEventInput);
                return directNavigationEventInput;
            case 1:
                ComponentDialog componentDialog2 = (ComponentDialog) this.target;
                int i2 = ComponentDialog.e;
                // The dispatcher is given a CallbackRunner with id 1, which calls
                // ComponentDialog.a on this dialog when run.
                return new OnBackPressedDispatcher(new CallbackRunner(1, componentDialog2));
            default:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.target;
                // The qualified new ties the inner OnBackPressedEventInput to this particular
                // dispatcher instance.
                return onBackPressedDispatcher.new OnBackPressedEventInput();
        }
    }
}
