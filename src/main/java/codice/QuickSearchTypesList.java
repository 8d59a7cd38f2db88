/*
 * An ArrayList of QuickSearchTypesResponseItem. Its Object-taking lookup and removal methods cast
 * to the element type before delegating to ArrayList, which then matches elements by the item's
 * equals on id and description.
 */
package codice;

import java.util.ArrayList;

// Lookups with objects of another type never match and skip the list.
public final class QuickSearchTypesList extends ArrayList<QuickSearchTypesResponseItem> {
   @Override
   public final boolean contains(Object element) {
      boolean result;
      // null fails instanceof, so contains(null) returns false even if the list holds a null.
      if (element instanceof QuickSearchTypesResponseItem) {
         result = super.contains((QuickSearchTypesResponseItem)element);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int indexOf(Object element) {
      int result;
      if (element instanceof QuickSearchTypesResponseItem) {
         result = super.indexOf((QuickSearchTypesResponseItem)element);
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public final int lastIndexOf(Object element) {
      int result;
      if (element instanceof QuickSearchTypesResponseItem) {
         result = super.lastIndexOf((QuickSearchTypesResponseItem)element);
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public final boolean remove(Object element) {
      boolean result;
      if (element instanceof QuickSearchTypesResponseItem) {
         result = super.remove((QuickSearchTypesResponseItem)element);
      } else {
         result = false;
      }

      return result;
   }
}
