/*
 * NavDirections for the action from the teacher hub to a group's student list, carrying groupId,
 * subjectName and groupName as strings. The constructor rejects any null value and stores the
 * three in the arguments map. getArguments copies whichever keys are present into a new Bundle for
 * the navigation component. Equality uses key presence and values, and hashing mixes the three
 * values with the action id.
 */
package app.schedule;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;

import java.util.HashMap;

import app.game.core.IntMath;

public class TeacherHubToStudentsArgs implements NavDirections {
    /**
     * The map is public and mutable, so keys can be removed after construction. That is why getArguments()
     * and equals() check whether each key is present.
     */
    public final HashMap arguments = new HashMap();

    // Navigation action id
    @Override
    public int getActionId() {
        return R.id.action_obritra_teacher_hub_fragment_to_obritra_teacher_group_students_fragment;
    }

    // Arguments passed to the destination
    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, so editing the returned Bundle does not change the
        // map.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("groupId")) {
            bundle.putString("groupId", (String) this.arguments.get("groupId"));
        }
        if (this.arguments.containsKey("subjectName")) {
            bundle.putString("subjectName", (String) this.arguments.get("subjectName"));
        }
        if (this.arguments.containsKey("groupName")) {
            bundle.putString("groupName", (String) this.arguments.get("groupName"));
        }
        return bundle;
    }

    public String getGroupId() {
        // Returns null once the key has been removed; a non-String value put into the map would
        // throw ClassCastException.
        return (String) this.arguments.get("groupId");
    }

    public String getGroupName() {
        return (String) this.arguments.get("groupName");
    }

    public String getSubjectName() {
        return (String) this.arguments.get("subjectName");
    }

    public int hashCode() {
        int groupIdHash;
        int groupNameHash = 0;
        if (getGroupId() != null) {
            groupIdHash = getGroupId().hashCode();
        } else {
            groupIdHash = 0;
        }
        // Example: groupId hash 5 and subjectName hash 7 give ((5+31)*31+7)*31 = 1123*31 = 34813.
        int hashCode = (((groupIdHash + 31) * 31) + (getSubjectName() != null ? getSubjectName().hashCode() : 0)) * 31;
        if (getGroupName() != null) {
            groupNameHash = getGroupName().hashCode();
        }
        // The groupName hash and the action id enter the result only through IntMath.combine.
        return IntMath.combine(hashCode, groupNameHash, 31, R.id.action_obritra_teacher_hub_fragment_to_obritra_teacher_group_students_fragment);
    }

    public String toString() {
        return new StringBuilder("ActionObritraTeacherHubFragmentToObritraTeacherGroupStudentsFragment(actionId=").append(R.id.action_obritra_teacher_hub_fragment_to_obritra_teacher_group_students_fragment).append("){groupId=").append(getGroupId()).append(", subjectName=").append(getSubjectName()).append(", groupName=").append(getGroupName()).append("}").toString();
    }

    public TeacherHubToStudentsArgs(String groupId, String subjectName, String groupName, ObritraNavArgsBase navArgsBase) {
        // The checks run in the order groupId, subjectName, groupName, so the exception names the
        // first null value.
        if (groupId != null) {
            this.arguments.put("groupId", groupId);
            if (subjectName != null) {
                this.arguments.put("subjectName", subjectName);
                if (groupName != null) {
                    this.arguments.put("groupName", groupName);
                    return;
                }
                throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals this one.
        if (obj == null || TeacherHubToStudentsArgs.class != obj.getClass()) {
            return false;
        }
        TeacherHubToStudentsArgs other = (TeacherHubToStudentsArgs) obj;
        // Key presence is compared before value, so an absent key and a key mapped to null are
        // treated as different.
        if (this.arguments.containsKey("groupId") != other.arguments.containsKey("groupId")) {
            return false;
        }
        if (getGroupId() != null ? !getGroupId().equals(other.getGroupId()) : other.getGroupId() != null) {
            return false;
        }
        if (this.arguments.containsKey("subjectName") != other.arguments.containsKey("subjectName")) {
            return false;
        }
        if (getSubjectName() != null ? !getSubjectName().equals(other.getSubjectName()) : other.getSubjectName() != null) {
            return false;
        }
        if (this.arguments.containsKey("groupName") != other.arguments.containsKey("groupName")) {
            return false;
        }
        if (getGroupName() != null ? !getGroupName().equals(other.getGroupName()) : other.getGroupName() != null) {
            return false;
        }
        return true;
    }
}
