package com.example.zebrapuzzlegenerator.Generator;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Fixes List<String> as the type argument. PuzzleGenerator passes its getType() to the parse call.
 */
class StringListToken extends TypeToken<List<String>> {
   public StringListToken() {
   }
}
