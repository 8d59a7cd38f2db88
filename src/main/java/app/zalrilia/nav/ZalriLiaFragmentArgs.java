/*
 * Reads the eight arguments the fragment needs out of a navigation Bundle and keeps them in the
 * values map, keyed by the same camelCase names the Bundle uses. fromBundle is the only code here
 * that fills the map. Every key is required: the int commitmentId is read with getInt, and each of
 * the seven strings must be present and non-null, otherwise an IllegalArgumentException names the
 * key that failed. The getters, equals, hashCode and toString all read back from values.
 */
package app.zalrilia.nav;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ZalriLiaFragmentArgs implements NavArgs {

    /**
     * Raw map from key name to Integer or String; after fromBundle returns it holds all eight
     * keys.
     */
    @SuppressLint("UseSparseArrays")
    @NonNull
    public final HashMap values = new HashMap();

    /**
     * Keys are checked in a fixed order and the first failure throws. For example, a Bundle
     * missing both learningUnitName and learningUnitDates reports learningUnitName.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ZalriLiaFragmentArgs fromBundle(@SuppressLint("UnknownNullness") @NonNull Bundle bundle) {
        ZalriLiaFragmentArgs result = new ZalriLiaFragmentArgs();
        // The class loader is set before any read, because Bundle uses it when it unparcels stored
        // objects.
        bundle.setClassLoader(ZalriLiaFragmentArgs.class.getClassLoader());
        // The containsKey check is needed because getInt returns 0 for a missing key; without it a
        // missing id would quietly become commitment 0.
        if (bundle.containsKey("commitmentId")) {
            int commitmentId;
            // If the key holds a value that is not an int, Bundle.getInt also returns its default
            // of 0 instead of throwing.
            commitmentId = bundle.getInt("commitmentId");
            result.values.put("commitmentId", commitmentId);
        } else {
            throw new IllegalArgumentException("Required argument \"commitmentId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("commitmentDescription")) {
            String commitmentDescription;
            commitmentDescription = bundle.getString("commitmentDescription");
            // getString returns null both when the key maps to null and when its value is not a
            // String, so presence alone is not enough and this check rejects both cases.
            if (commitmentDescription == null) {
                throw new IllegalArgumentException("Argument \"commitmentDescription\" is marked as non-null but was passed a null value.");
            }
            result.values.put("commitmentDescription", commitmentDescription);
        } else {
            throw new IllegalArgumentException("Required argument \"commitmentDescription\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("learningUnitId")) {
            String learningUnitId;
            learningUnitId = bundle.getString("learningUnitId");
            if (learningUnitId == null) {
                throw new IllegalArgumentException("Argument \"learningUnitId\" is marked as non-null but was passed a null value.");
            }
            result.values.put("learningUnitId", learningUnitId);
        } else {
            throw new IllegalArgumentException("Required argument \"learningUnitId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("learningUnitName")) {
            String learningUnitName;
            learningUnitName = bundle.getString("learningUnitName");
            if (learningUnitName == null) {
                throw new IllegalArgumentException("Argument \"learningUnitName\" is marked as non-null but was passed a null value.");
            }
            result.values.put("learningUnitName", learningUnitName);
        } else {
            throw new IllegalArgumentException("Required argument \"learningUnitName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("learningUnitProfessorName")) {
            String learningUnitProfessorName;
            learningUnitProfessorName = bundle.getString("learningUnitProfessorName");
            if (learningUnitProfessorName == null) {
                throw new IllegalArgumentException("Argument \"learningUnitProfessorName\" is marked as non-null but was passed a null value.");
            }
            result.values.put("learningUnitProfessorName", learningUnitProfessorName);
        } else {
            throw new IllegalArgumentException("Required argument \"learningUnitProfessorName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("learningUnitWelcomeMessage")) {
            String learningUnitWelcomeMessage;
            learningUnitWelcomeMessage = bundle.getString("learningUnitWelcomeMessage");
            if (learningUnitWelcomeMessage == null) {
                throw new IllegalArgumentException("Argument \"learningUnitWelcomeMessage\" is marked as non-null but was passed a null value.");
            }
            result.values.put("learningUnitWelcomeMessage", learningUnitWelcomeMessage);
        } else {
            throw new IllegalArgumentException("Required argument \"learningUnitWelcomeMessage\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("learningUnitDates")) {
            String learningUnitDates;
            learningUnitDates = bundle.getString("learningUnitDates");
            if (learningUnitDates == null) {
                throw new IllegalArgumentException("Argument \"learningUnitDates\" is marked as non-null but was passed a null value.");
            }
            result.values.put("learningUnitDates", learningUnitDates);
        } else {
            throw new IllegalArgumentException("Required argument \"learningUnitDates\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("learningUnitImageUrl")) {
            String learningUnitImageUrl;
            learningUnitImageUrl = bundle.getString("learningUnitImageUrl");
            if (learningUnitImageUrl == null) {
                throw new IllegalArgumentException("Argument \"learningUnitImageUrl\" is marked as non-null but was passed a null value.");
            }
            result.values.put("learningUnitImageUrl", learningUnitImageUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"learningUnitImageUrl\" is missing and does not have an android:defaultValue");
        }
        // Returns only after all eight keys have been stored, so every getter has a value to read.
        return result;
    }

    public String getCommitmentDescription() {
        return (String) values.get("commitmentDescription");
    }

    public int getCommitmentId() {
        // Unboxing the stored Integer throws NullPointerException if the key is missing. That
        // happens on an instance made with the implicit public no-argument constructor, whose map
        // starts empty.
        return (Integer) values.get("commitmentId");
    }

    public String getLearningUnitDates() {
        return (String) values.get("learningUnitDates");
    }

    public String getLearningUnitId() {
        return (String) values.get("learningUnitId");
    }

    public String getLearningUnitImageUrl() {
        return (String) values.get("learningUnitImageUrl");
    }

    /**
     * For each field, equals compares whether the key is present and then compares the value, in
     * the same order fromBundle uses.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ZalriLiaFragmentArgs that = (ZalriLiaFragmentArgs) object;
        if (values.containsKey("commitmentId") != that.values.containsKey("commitmentId")) {
            return false;
        }
        // Both getters unbox, so two instances that both lack commitmentId throw here instead of
        // comparing equal.
        if (getCommitmentId() != that.getCommitmentId()) {
            return false;
        }
        if (values.containsKey("commitmentDescription") != that.values.containsKey("commitmentDescription")) {
            return false;
        }
        if (getCommitmentDescription() != null ? !getCommitmentDescription().equals(that.getCommitmentDescription()) : that.getCommitmentDescription() != null) {
            return false;
        }
        if (values.containsKey("learningUnitId") != that.values.containsKey("learningUnitId")) {
            return false;
        }
        if (getLearningUnitId() != null ? !getLearningUnitId().equals(that.getLearningUnitId()) : that.getLearningUnitId() != null) {
            return false;
        }
        if (values.containsKey("learningUnitName") != that.values.containsKey("learningUnitName")) {
            return false;
        }
        if (getLearningUnitName() != null ? !getLearningUnitName().equals(that.getLearningUnitName()) : that.getLearningUnitName() != null) {
            return false;
        }
        if (values.containsKey("learningUnitProfessorName") != that.values.containsKey("learningUnitProfessorName")) {
            return false;
        }
        if (getLearningUnitProfessorName() != null ? !getLearningUnitProfessorName().equals(that.getLearningUnitProfessorName()) : that.getLearningUnitProfessorName() != null) {
            return false;
        }
        if (values.containsKey("learningUnitWelcomeMessage") != that.values.containsKey("learningUnitWelcomeMessage")) {
            return false;
        }
        if (getLearningUnitWelcomeMessage() != null ? !getLearningUnitWelcomeMessage().equals(that.getLearningUnitWelcomeMessage()) : that.getLearningUnitWelcomeMessage() != null) {
            return false;
        }
        if (values.containsKey("learningUnitDates") != that.values.containsKey("learningUnitDates")) {
            return false;
        }
        if (getLearningUnitDates() != null ? !getLearningUnitDates().equals(that.getLearningUnitDates()) : that.getLearningUnitDates() != null) {
            return false;
        }
        if (values.containsKey("learningUnitImageUrl") != that.values.containsKey("learningUnitImageUrl")) {
            return false;
        }
        // The last field's comparison is returned directly instead of through another if.
        return getLearningUnitImageUrl() != null ? getLearningUnitImageUrl().equals(that.getLearningUnitImageUrl()) : that.getLearningUnitImageUrl() == null;
    }

    public String getLearningUnitName() {
        return (String) values.get("learningUnitName");
    }

    public String getLearningUnitProfessorName() {
        return (String) values.get("learningUnitProfessorName");
    }

    public String getLearningUnitWelcomeMessage() {
        return (String) values.get("learningUnitWelcomeMessage");
    }

    /**
     * Folds the eight fields in equals order with the 31 multiplier, so equal instances hash
     * equally.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // commitmentId is added as a raw int. With id 5 this step gives 31 * 1 + 5 = 36. Each
        // string after it folds in as 31 * result plus its hash, with null counting as 0, and
        // overflow wraps as int arithmetic does.
        result = 31 * result + getCommitmentId();
        result = 31 * result + (getCommitmentDescription() != null ? getCommitmentDescription().hashCode() : 0);
        result = 31 * result + (getLearningUnitId() != null ? getLearningUnitId().hashCode() : 0);
        result = 31 * result + (getLearningUnitName() != null ? getLearningUnitName().hashCode() : 0);
        result = 31 * result + (getLearningUnitProfessorName() != null ? getLearningUnitProfessorName().hashCode() : 0);
        result = 31 * result + (getLearningUnitWelcomeMessage() != null ? getLearningUnitWelcomeMessage().hashCode() : 0);
        result = 31 * result + (getLearningUnitDates() != null ? getLearningUnitDates().hashCode() : 0);
        result = 31 * result + (getLearningUnitImageUrl() != null ? getLearningUnitImageUrl().hashCode() : 0);
        return result;
    }

    /**
     * toString also calls getCommitmentId, so it throws on an instance whose map lacks that key.
     */
    @NonNull
    @Override
    public String toString() {
        return "ZalriLiaFragmentArgs{" +
                "commitmentId=" + getCommitmentId() +
                ", commitmentDescription=" + getCommitmentDescription() +
                ", learningUnitId=" + getLearningUnitId() +
                ", learningUnitName=" + getLearningUnitName() +
                ", learningUnitProfessorName=" + getLearningUnitProfessorName() +
                ", learningUnitWelcomeMessage=" + getLearningUnitWelcomeMessage() +
                ", learningUnitDates=" + getLearningUnitDates() +
                ", learningUnitImageUrl=" + getLearningUnitImageUrl() +
                "}";
    }
}
