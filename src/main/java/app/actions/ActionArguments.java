/*
 * Holds the inputs handed to an action: an integer situation, an ActionValue and a metadata
 * Bundle, all fixed at construction. The public final fields and the getters return the same
 * objects.
 */
package app.actions;

import android.os.Bundle;

import com.urbanairship.actions.ActionValue;

public final class ActionArguments {
    public final Bundle metadata;
    public final int situation;
    public final ActionValue value;

    public ActionArguments(int situation, ActionValue actionValue, Bundle bundle) {
        this.situation = situation;
        // A null value becomes an empty ActionValue, so getValue never returns null.
        if (actionValue == null) {
            actionValue = new ActionValue();
        }
        this.value = actionValue;
        // The Bundle copy constructor copies the mappings, so keys the caller adds or removes
        // later do not show up here. A null bundle gives an empty one, so callers can read
        // metadata without a null check.
        this.metadata = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    public Bundle getMetadata() {
        return this.metadata;
    }

    public int getSituation() {
        return this.situation;
    }

    public ActionValue getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "ActionArguments { situation: " + this.situation + ", value: " + this.value + ", metadata: " + this.metadata + " }";
    }
}
