/*
 * Groups a list of Bitboards together with row and column counts. clone makes a deep copy by
 * cloning each board, so edits to a copy's cells leave the original untouched. equals and hashCode
 * use both counts plus the boards in list order. toString writes one line per board.
 */
package com.example.zebrapuzzlegenerator.Generator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Objects;

public final class PuzzleState {

    public final int rowCount, columnCount;
    public ArrayList<Bitboard> grids;

    public PuzzleState(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        grids = new ArrayList<>();
    }

    @NonNull
    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public PuzzleState clone() {

        PuzzleState clone = new PuzzleState(rowCount, columnCount);

        // Replaces the empty list the constructor made; the copy ends up with a list of its own.
        clone.grids = new ArrayList<>();
        // Each board is cloned rather than shared, so the two states never alias cell arrays.
        for (Bitboard i : grids)
            clone.grids.add(i.clone());

        return clone;
    }

    @Override
    public boolean equals(@Nullable Object obj) {

        if (this == obj)
            return true;

        else if (obj instanceof PuzzleState) {

            PuzzleState other = (PuzzleState) obj;
            // ArrayList.equals needs equal length and pairwise Bitboard.equals in order, so the
            // same boards in a different order do not compare equal.
            return ((rowCount == other.rowCount) && (columnCount == other.columnCount) && (grids.equals(other.grids)));

        } else
            return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rowCount, columnCount, grids);
    }

    @NonNull
    @Override
    public String toString() {
        // An empty state prints as "", with no trailing newline.
        if (grids.isEmpty())
            return "";
        else {
            StringBuilder output = new StringBuilder();
            for (Bitboard i : grids) {
                output.append(i.toString());
                output.append("\n");
            }
            return output.toString();
        }
    }
}
