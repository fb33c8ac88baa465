package com.example.zebrapuzzlegenerator.Generator;

import android.app.Activity;

import java.util.function.Function;

/**
 * Computes a cell's text for formatCell's cache. row selects the category in labelsByCategory and
 * col the label within it.
 */
public final class CellTextFunction implements Function<String, String> {
   public final PuzzleGenerator zebrasPuzzle;
   public final int row;
   public final int col;
   public final Activity activity;

   public CellTextFunction(PuzzleGenerator zebrasPuzzle, int row, int col, Activity activity) {
      this.zebrasPuzzle = zebrasPuzzle;
      this.row = row;
      this.col = col;
      this.activity = activity;
   }

   @Override
   public final String apply(String key) {
      String[] labels = this.zebrasPuzzle.labelsByCategory.get(this.row);
      String label = "";
      if (labels != null && this.col < labels.length) {
         Integer titleResId = this.zebrasPuzzle.titleResIdByCategory.get(this.row);
         if (titleResId != null) {
            label = String.format(this.activity.getString(titleResId), labels[this.col]);
         }
      }
      return label;
   }
}
