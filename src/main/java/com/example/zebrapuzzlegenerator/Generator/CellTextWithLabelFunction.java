/*
 * Builds the LIVE_TOGETHER clue sentence for clueCache. The category's format string resource
 * receives textToFormat, which is the first cell's already formatted text, and then this
 * category's label. The key passed to apply is ignored, so the result depends only on the fields
 * and the generator's maps.
 */
package com.example.zebrapuzzlegenerator.Generator;

import android.app.Activity;

import java.util.function.Function;

public final class CellTextWithLabelFunction implements Function<String, String> {
   public final PuzzleGenerator zebrasPuzzle;
   public final int categoryIndex;
   public final int labelIndex;
   public final Activity activity;
   public final String textToFormat;

   public CellTextWithLabelFunction(PuzzleGenerator zebrasPuzzle, int categoryIndex, int labelIndex, Activity activity, String textToFormat) {
      this.zebrasPuzzle = zebrasPuzzle;
      this.categoryIndex = categoryIndex;
      this.labelIndex = labelIndex;
      this.activity = activity;
      this.textToFormat = textToFormat;
   }

   @Override
   public final String apply(String key) {
      String[] labels = this.zebrasPuzzle.labelsByCategory.get(this.categoryIndex);
      String text = "";
      // A missing category or an out-of-range labelIndex gives an empty string, and
      // computeIfAbsent stores that empty string like any other value.
      if (labels != null && this.labelIndex < labels.length) {
         Integer formatResId = this.zebrasPuzzle.formatResIdByCategory.get(this.categoryIndex);
         if (formatResId != null) {
            String template = this.activity.getString(formatResId);
            text = String.format(template, this.textToFormat, labels[this.labelIndex]);
         }
      }
      return text;
   }
}
