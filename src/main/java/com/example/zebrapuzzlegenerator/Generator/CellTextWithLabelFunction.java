package com.example.zebrapuzzlegenerator.Generator;

import android.app.Activity;

import java.util.function.Function;

/**
 * Computes a LIVE_TOGETHER clue for clueCache.
 */
public final class CellTextWithLabelFunction implements Function<String, String> {
   public final PuzzleGenerator zebrasPuzzle;
   public final int row;
   public final int col;
   public final Activity activity;
   public final String textToFormat;

   public CellTextWithLabelFunction(PuzzleGenerator zebrasPuzzle, int row, int col, Activity activity, String textToFormat) {
      this.zebrasPuzzle = zebrasPuzzle;
      this.row = row;
      this.col = col;
      this.activity = activity;
      this.textToFormat = textToFormat;
   }

   @Override
   public final String apply(String key) {
      String[] labels = this.zebrasPuzzle.labelsByCategory.get(this.row);
      String text = "";
      if (labels != null && this.col < labels.length) {
         Integer formatResId = this.zebrasPuzzle.formatResIdByCategory.get(this.row);
         if (formatResId != null) {
            String template = this.activity.getString(formatResId);
            text = String.format(template, this.textToFormat, labels[this.col]);
         }
      }
      return text;
   }
}
