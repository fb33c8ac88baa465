package com.example.zebrapuzzlegenerator.Generator;

/**
 * Declaration order sets the order of the search's per-node loop.
 */
public enum RelationType {
   LIVE_IN,  // In the house where someone lives.
   NOT_LIVE_IN,
   LIVE_TOGETHER,
   LIVE_LEFT_OF,  // To the left of the house where someone lives.
   LIVE_RIGHT_OF,
   LIVE_NEXT_TO,
   LIVE_ONE_AWAY,
   LIVE_TO_THE_RIGHT,
   LIVE_TO_THE_LEFT
}
