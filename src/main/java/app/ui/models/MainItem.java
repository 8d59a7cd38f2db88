/*
 * Holds a final id, a drawable number and a name, each serialized by Gson under the same key.
 * Equality, hashing and text form use all three fields.
 */
package app.ui.models;


import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;

public final class MainItem implements Serializable {
    @SerializedName("id")
    private final int id;
    /**
     * drawable is a plain int, and nothing here resolves or checks it.
     */
    @SerializedName("drawable")
    private final int drawable;
    @SerializedName("name")
    private final String name;

    public final int getDrawable() {
        return this.drawable;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MainItem)) return false;
        MainItem mainItem = (MainItem)object;
        // The two int fields are compared first with !=, then the name with null-safe equality.
        if (this.id != mainItem.id) return false;
        if (this.drawable != mainItem.drawable) return false;
        if (!Intrinsics.areEqual(this.name, mainItem.name)) return false;
        return true;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds id, then drawable, then name with multiply-by-31 steps. For id 1 and drawable 2,
        // the value before adding the name is (1*31+2)*31 = 1023.
        int n = Integer.hashCode(this.id);
        n = (n * 31 + Integer.hashCode(this.drawable)) * 31;
        return n + this.name.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("MainItem(id=").append(this.id).append(", drawable=").append(this.drawable).append(", name=").append(this.name).append(')').toString();
    }

    public MainItem(int id, int drawable, String name) {
        this.id = id;
        this.drawable = drawable;
        this.name = name;
    }

}
