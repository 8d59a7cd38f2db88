/*
 * Turns the navigation Bundle of the active deposit reference screen into an immutable value.
 * fromBundle checks each of the four keys through required, casts each value to its type and
 * passes all four to the private constructor, and the getters only read the stored fields. A
 * missing or null argument stops construction with IllegalArgumentException, so every instance
 * holds four non-null values.
 */
package depositreference;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference.ZaldarixActiveDepositReferenceReturnToPreviousScreenType;

import java.time.LocalDateTime;

/**
 * Arguments of the active deposit reference screen. The date arrives under "transactionDate", the
 * key ActiveDepositReferenceAction writes; callers put the reference's expiry there.
 */
public final class ActiveDepositReferenceArgs implements NavArgs {
    private final String amount;
    private final String referenceCode;
    private final LocalDateTime expirationDate;
    private final ZaldarixActiveDepositReferenceReturnToPreviousScreenType returnToPreviousScreenType;

    private ActiveDepositReferenceArgs(String amount, String referenceCode, LocalDateTime expirationDate,
            ZaldarixActiveDepositReferenceReturnToPreviousScreenType returnToPreviousScreenType) {
        this.amount = amount;
        this.referenceCode = referenceCode;
        this.expirationDate = expirationDate;
        this.returnToPreviousScreenType = returnToPreviousScreenType;
    }

    public static ActiveDepositReferenceArgs fromBundle(Bundle bundle) {
        // Set before any read so that values rebuilt from the bundle, such as the date and the
        // return type, resolve against this app's classes.
        bundle.setClassLoader(ActiveDepositReferenceArgs.class.getClassLoader());
        // A value of the wrong type under any key fails its cast with ClassCastException rather
        // than IllegalArgumentException.
        return new ActiveDepositReferenceArgs(
                (String) required(bundle, "amount"),
                (String) required(bundle, "referenceCode"),
                (LocalDateTime) required(bundle, "transactionDate"),
                (ZaldarixActiveDepositReferenceReturnToPreviousScreenType) required(bundle, "returnToPreviousScreenType"));
    }

    /**
     * An absent key and a key present with null get different messages, so the error names which
     * case happened.
     */
    private static Object required(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        Object value = bundle.get(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }

    public String getAmount() {
        return amount;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public LocalDateTime getExpirationDate() {
        return expirationDate;
    }

    public ZaldarixActiveDepositReferenceReturnToPreviousScreenType getReturnToPreviousScreenType() {
        return returnToPreviousScreenType;
    }
}
