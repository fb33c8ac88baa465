/*
 * Builds the display text for one category label by putting the label into that category's title
 * string resource. It reads maps that generate fills in, so it gives useful text only after
 * generate has loaded the labels.
 */
package com.example.zebrapuzzlegenerator.Generator;

import android.app.Activity;

import java.util.function.Function;

/**
 * Computes a cell's text for formatCell's cache. categoryIndex selects the category in
 * labelsByCategory and labelIndex the label within it.
 */
public final class CellTextFunction implements Function<String, String> {
   public final PuzzleGenerator zebrasPuzzle;
   public final int categoryIndex;
   public final int labelIndex;
   public final Activity activity;

   public CellTextFunction(PuzzleGenerator zebrasPuzzle, int categoryIndex, int labelIndex, Activity activity) {
      this.zebrasPuzzle = zebrasPuzzle;
      this.categoryIndex = categoryIndex;
      this.labelIndex = labelIndex;
      this.activity = activity;
   }

   @Override
   public final String apply(String key) {
      String[] labels = this.zebrasPuzzle.labelsByCategory.get(this.categoryIndex);
      String label = "";
      // A category with no entry, or a labelIndex past the shortened label array, gives an empty
      // string; for example, labelIndex 4 with four labels.
      if (labels != null && this.labelIndex < labels.length) {
         Integer titleResId = this.zebrasPuzzle.titleResIdByCategory.get(this.categoryIndex);
         if (titleResId != null) {
            label = String.format(this.activity.getString(titleResId), labels[this.labelIndex]);
         }
      }
      return label;
   }
}
