/*
 * Navigation arguments for the group students screen: three required, non-null strings named
 * groupId, subjectName and groupName. fromBundle reads them from a Bundle into the arguments map
 * and throws IllegalArgumentException when a key is missing or its value is null. The getters read
 * the values back by key. equals, hashCode and toString compare, hash and print the three values.
 */
package ui.teacher.groups;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GroupStudentsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. After fromBundle, it holds all three keys with non-null String
     * values.
     */
    public final HashMap arguments = new HashMap();

    public static GroupStudentsFragmentArgs fromBundle(Bundle bundle) {
        GroupStudentsFragmentArgs groupStudentsFragmentArgs = new GroupStudentsFragmentArgs();
        // Any values the bundle unparcels are loaded with this class's class loader.
        bundle.setClassLoader(GroupStudentsFragmentArgs.class.getClassLoader());
        // containsKey tells an absent key apart from a key stored with a null value, so each case
        // throws its own message.
        if (!bundle.containsKey("groupId")) {
            throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("groupId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
        }
        groupStudentsFragmentArgs.arguments.put("groupId", string);
        // The checks run in the order groupId, subjectName, groupName. The first failure throws,
        // and no object is returned.
        if (!bundle.containsKey("subjectName")) {
            throw new IllegalArgumentException("Required argument \"subjectName\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("subjectName");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.");
        }
        groupStudentsFragmentArgs.arguments.put("subjectName", string2);
        if (!bundle.containsKey("groupName")) {
            throw new IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue");
        }
        String string3 = bundle.getString("groupName");
        if (string3 == null) {
            throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
        }
        groupStudentsFragmentArgs.arguments.put("groupName", string3);
        return groupStudentsFragmentArgs;
    }

    public String getGroupId() {
        return (String) this.arguments.get("groupId");
    }

    public String getGroupName() {
        return (String) this.arguments.get("groupName");
    }

    public String getSubjectName() {
        return (String) this.arguments.get("subjectName");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GroupStudentsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        GroupStudentsFragmentArgs groupStudentsFragmentArgs = (GroupStudentsFragmentArgs) obj;
        // Each key is compared on presence first and then on value, and two nulls count as equal.
        if (this.arguments.containsKey("groupId") != groupStudentsFragmentArgs.arguments.containsKey("groupId")) {
            return false;
        }
        if (getGroupId() != null ? !getGroupId().equals(groupStudentsFragmentArgs.getGroupId()) : groupStudentsFragmentArgs.getGroupId() != null) {
            return false;
        }
        if (this.arguments.containsKey("subjectName") != groupStudentsFragmentArgs.arguments.containsKey("subjectName")) {
            return false;
        }
        if (getSubjectName() != null ? !getSubjectName().equals(groupStudentsFragmentArgs.getSubjectName()) : groupStudentsFragmentArgs.getSubjectName() != null) {
            return false;
        }
        if (this.arguments.containsKey("groupName") != groupStudentsFragmentArgs.arguments.containsKey("groupName")) {
            return false;
        }
        return getGroupName() != null ? getGroupName().equals(groupStudentsFragmentArgs.getGroupName()) : groupStudentsFragmentArgs.getGroupName() == null;
    }

    public int hashCode() {
        // Starts from groupId's hash plus 31, then folds in each later value as times 31 plus its
        // hash, with 0 for null. For example, hashes 1, 2 and 3 give ((1+31)*31+2)*31+3 = 30817.
        return ((((((getGroupId() != null ? getGroupId().hashCode() : 0) + 31) * 31) + (getSubjectName() != null ? getSubjectName().hashCode() : 0)) * 31) + (getGroupName() != null ? getGroupName().hashCode() : 0));
    }

    public String toString() {
        return "ObritraTeacherGroupStudentsFragmentArgs{groupId=" + getGroupId() + ", subjectName=" + getSubjectName() + ", groupName=" + getGroupName() + "}";
    }
}
