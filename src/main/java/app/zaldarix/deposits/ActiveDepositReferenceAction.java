/*
 * Carries the four values needed to open the active deposit reference screen from the deposits
 * screen and hands them to the navigation component. The constructor checks each value for null
 * and stores it in a string-keyed map. The getters read that map back with casts, and getArguments
 * copies it into a Bundle under the same keys when navigation runs. getActionId names the
 * navigation action, and equals, hashCode and toString all read the same map through the getters,
 * so two actions with equal values compare equal.
 */
package app.zaldarix.deposits;

import android.os.Bundle;
import android.os.Parcelable;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference.ZaldarixActiveDepositReferenceReturnToPreviousScreenType;

import java.time.LocalDateTime;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ActiveDepositReferenceAction implements NavDirections {

    /**
     * Keyed by argument name. The constructor fills all four keys, and getArguments, equals and
     * the getters look values up by these same string keys, so a renamed key must change in every
     * place at once.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checks run in parameter order and stop at the first null. With a null reference code, the
     * amount is already in the map when the exception is thrown, but the half-filled object is
     * never returned to the caller.
     */
    public ActiveDepositReferenceAction(String amount, String referenceCode, LocalDateTime transactionDate, ZaldarixActiveDepositReferenceReturnToPreviousScreenType returnToPreviousScreenType) {
        if (amount == null) {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("amount", amount);
            if (referenceCode == null) {
                throw new IllegalArgumentException("Argument \"referenceCode\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("referenceCode", referenceCode);
                if (transactionDate == null) {
                    throw new IllegalArgumentException("Argument \"transactionDate\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("transactionDate", transactionDate);
                    if (returnToPreviousScreenType == null) {
                        throw new IllegalArgumentException("Argument \"returnToPreviousScreenType\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("returnToPreviousScreenType", returnToPreviousScreenType);
                    }
                }
            }
        }
    }

    public String getAmount() {
        return (String)this.arguments.get("amount");
    }

    public String getReferenceCode() {
        return (String)this.arguments.get("referenceCode");
    }

    public LocalDateTime getTransactionDate() {
        return (LocalDateTime)this.arguments.get("transactionDate");
    }

    public ZaldarixActiveDepositReferenceReturnToPreviousScreenType getReturnToPreviousScreenType() {
        return (ZaldarixActiveDepositReferenceReturnToPreviousScreenType)this.arguments.get("returnToPreviousScreenType");
    }

    @Override
    public int getActionId() {
        // Identifies the navigation graph action that leads to the active deposit reference
        // screen; hashCode and toString include it.
        return R.id.action_zaldarix_deposits_fragment_to_zaldarix_active_deposit_reference_fragment;
    }

    @Override
    public Bundle getArguments() {
        // Builds a fresh Bundle on each call and adds only keys present in the map. Strings go in
        // with putString, and the two object values go in according to whether their type is
        // Parcelable or Serializable.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("amount")) {
            __result.putString("amount", (String)this.arguments.get("amount"));
        }

        if (this.arguments.containsKey("referenceCode")) {
            __result.putString("referenceCode", (String)this.arguments.get("referenceCode"));
        }

        if (this.arguments.containsKey("transactionDate")) {
            LocalDateTime transactionDate = (LocalDateTime)this.arguments.get("transactionDate");
            // LocalDateTime implements Serializable and not Parcelable, so a non-null date skips
            // this branch and is stored by putSerializable. Since the constructor rejects null, a
            // null here can only arise if the public map was changed after construction.
            if (Parcelable.class.isAssignableFrom(LocalDateTime.class) || transactionDate == null) {
                __result.putParcelable("transactionDate", Parcelable.class.cast(transactionDate));
            } else {
                // Stops a type that is neither Parcelable nor Serializable; for LocalDateTime this
                // check passes.
                if (!Serializable.class.isAssignableFrom(LocalDateTime.class)) {
                    throw new UnsupportedOperationException((new StringBuilder()).append(LocalDateTime.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                }

                __result.putSerializable("transactionDate", (Serializable)Serializable.class.cast(transactionDate));
            }
        }

        if (this.arguments.containsKey("returnToPreviousScreenType")) {
            ZaldarixActiveDepositReferenceReturnToPreviousScreenType returnToPreviousScreenType = (ZaldarixActiveDepositReferenceReturnToPreviousScreenType)this.arguments.get("returnToPreviousScreenType");
            // Whether this value is stored as Parcelable or Serializable depends only on which
            // interface its type implements, and the receiving screen must read it with the
            // matching Bundle getter.
            if (Parcelable.class.isAssignableFrom(ZaldarixActiveDepositReferenceReturnToPreviousScreenType.class) || returnToPreviousScreenType == null) {
                __result.putParcelable("returnToPreviousScreenType", Parcelable.class.cast(returnToPreviousScreenType));
            } else {
                // A type implementing neither interface fails here when navigation builds the
                // Bundle, not when the action is constructed.
                if (!Serializable.class.isAssignableFrom(ZaldarixActiveDepositReferenceReturnToPreviousScreenType.class)) {
                    throw new UnsupportedOperationException((new StringBuilder()).append(ZaldarixActiveDepositReferenceReturnToPreviousScreenType.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                }

                __result.putSerializable("returnToPreviousScreenType", (Serializable)Serializable.class.cast(returnToPreviousScreenType));
            }
        }

        return __result;
    }

    /**
     * Compares the four keys in a fixed order and returns false at the first one whose presence in
     * the map or whose value differs; a null on both sides counts as equal. The action id is not
     * compared, since it is the same for every instance of this class.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ActiveDepositReferenceAction.class == object.getClass()) {
            ActiveDepositReferenceAction that = (ActiveDepositReferenceAction)object;
            if (this.arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
                return false;
            } else {
                if (this.getAmount() != null) {
                    if (!this.getAmount().equals(that.getAmount())) {
                        return false;
                    }
                } else if (that.getAmount() != null) {
                    return false;
                }

                if (this.arguments.containsKey("referenceCode") != that.arguments.containsKey("referenceCode")) {
                    return false;
                } else {
                    if (this.getReferenceCode() != null) {
                        if (!this.getReferenceCode().equals(that.getReferenceCode())) {
                            return false;
                        }
                    } else if (that.getReferenceCode() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("transactionDate") != that.arguments.containsKey("transactionDate")) {
                        return false;
                    } else {
                        if (this.getTransactionDate() != null) {
                            if (!this.getTransactionDate().equals(that.getTransactionDate())) {
                                return false;
                            }
                        } else if (that.getTransactionDate() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("returnToPreviousScreenType") != that.arguments.containsKey("returnToPreviousScreenType")) {
                            return false;
                        } else {
                            if (this.getReturnToPreviousScreenType() != null) {
                                if (!this.getReturnToPreviousScreenType().equals(that.getReturnToPreviousScreenType())) {
                                    return false;
                                }
                            } else if (that.getReturnToPreviousScreenType() != null) {
                                return false;
                            }

                            return true;
                        }
                    }
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Folds each value's hash into a running result multiplied by 31, with 0 for a null, then adds
     * the action id. With all four values null this would be 31^5 = 28629151 plus the action id.
     * Because equal actions have equal values and the same id, the result agrees with equals.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getAmount() != null ? this.getAmount().hashCode() : 0);
        result = 31 * result + (this.getReferenceCode() != null ? this.getReferenceCode().hashCode() : 0);
        result = 31 * result + (this.getTransactionDate() != null ? this.getTransactionDate().hashCode() : 0);
        result = 31 * result + (this.getReturnToPreviousScreenType() != null ? this.getReturnToPreviousScreenType().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The values come through the getters, so a null prints as the word null.
        return "ActionZaldarixDepositsFragmentToZaldarixActiveDepositReferenceFragment(actionId=" + this.getActionId() + "){" + "amount=" + this.getAmount() + ", referenceCode=" + this.getReferenceCode() + ", transactionDate=" + this.getTransactionDate() + ", returnToPreviousScreenType=" + this.getReturnToPreviousScreenType() + "}";
    }
}
