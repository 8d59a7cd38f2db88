/*
 * Immutable state for the commitments-acceptance screen, made of a loading flag, an accepted flag
 * and an optional error. copy builds a new state and takes the fields selected by a bit mask from
 * an existing state. equals and hashCode cover all three fields, and Intrinsics.areEqual lets a
 * null error compare equal to null.
 */
package app.zalrilia.nav;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.UiError;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI state for the commitments acceptance screen.
 */
public final class ZalriLiaUiState {
  public final boolean commitmentAccepted;

  @Nullable
  public final UiError error;

  public final boolean isLoading;

  /**
   * Bits of {@code mask} pick which values are taken from the given state instead.
   */
  @NotNull
  public static ZalriLiaUiState copy(ZalriLiaUiState zalriLiaUiState, boolean isLoading, boolean commitmentAccepted, UiError error, int mask) {
    // Bit 1 selects isLoading, bit 2 commitmentAccepted and bit 4 error. For example, mask 3 keeps
    // both flags from the old state and uses only the passed error, mask 0 uses all three
    // arguments, and mask 7 returns a state equal to the old one.
    if ((mask & 1) != 0) {
      isLoading = zalriLiaUiState.isLoading;
    }
    if ((mask & 2) != 0) {
      commitmentAccepted = zalriLiaUiState.commitmentAccepted;
    }
    if ((mask & 4) != 0) {
      error = zalriLiaUiState.error;
    }
    return new ZalriLiaUiState(isLoading, commitmentAccepted, error);
  }

  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ZalriLiaUiState)) {
      return false;
    }
    ZalriLiaUiState zalriLiaUiState = (ZalriLiaUiState) object;
    if (this.isLoading != zalriLiaUiState.isLoading) {
      return false;
    }
    if (this.commitmentAccepted != zalriLiaUiState.commitmentAccepted) {
      return false;
    }
    return Intrinsics.areEqual(this.error, zalriLiaUiState.error);
  }

  public int hashCode() {
    // Each flag contributes 0 or 1 before the multiplications by 31. For isLoading true,
    // commitmentAccepted false and no error the result is (1 * 31 + 0) * 31 + 0 = 961.
    int loading = this.isLoading ? 1 : 0;
    int loadingHash = (loading != 0 ? 1 : loading) * 31;
    int accepted = this.commitmentAccepted ? 1 : 0;
    int i = (loadingHash + (accepted == 0 ? 0 : 1)) * 31;
    UiError uiError = this.error;
    return i + (uiError == null ? 0 : uiError.hashCode());
  }

  @NotNull
  public String toString() {
    return "ZalriLiaUiState(isLoading=" + this.isLoading + ", commitmentAccepted=" + this.commitmentAccepted + ", error=" + this.error + ')';
  }

  public ZalriLiaUiState(boolean isLoading, boolean commitmentAccepted, @Nullable UiError uiError) {
    this.isLoading = isLoading;
    this.commitmentAccepted = commitmentAccepted;
    this.error = uiError;
  }
}
