package com.example.zebrapuzzlegenerator.Generator;

import java.util.List;

/**
 * Fixes List<String> as the type argument. PuzzleGenerator passes its field b to the parse call.
 */
class StringListToken extends W3.a_2<List<String>> {
   public StringListToken() {
   }
}
