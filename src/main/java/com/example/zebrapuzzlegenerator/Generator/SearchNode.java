package com.example.zebrapuzzlegenerator.Generator;

import java.util.ArrayList;

public final class SearchNode {

    public final int row, column;
    public final PuzzleState state;
    public final StringBuilder path;
    public final ArrayList<SearchNode> children;

    public SearchNode(PuzzleState state, StringBuilder path, int row, int column) {

        this.state = state.clone();
        this.path = new StringBuilder(path.toString());
        this.row = row;
        this.column = column;
        children = new ArrayList<>();
    }
}
