/*
 * A snapshot for one search step. It copies the given state and path when constructed, so later
 * changes to the caller's objects do not reach the node. It also keeps the clue and iteration
 * counts and a list of RelationType children.
 */
package com.example.zebrapuzzlegenerator.Generator;

import java.util.ArrayList;

public final class SearchNode {

    public final int clueCount, iterationCount;
    public final PuzzleState state;
    public final StringBuilder path;
    public final ArrayList<RelationType> children;

    public SearchNode(PuzzleState state, StringBuilder path, int clueCount, int iterationCount) {

        // Deep copy through PuzzleState.clone, so the node owns its own boards.
        this.state = state.clone();
        this.path = new StringBuilder(path.toString());
        this.clueCount = clueCount;
        this.iterationCount = iterationCount;
        children = new ArrayList<>();
    }
}
