package com.example.zebrapuzzlegenerator.Generator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Objects;

public final class PuzzleState {

    public final int width, height;
    public ArrayList<Bitboard> grids;

    public PuzzleState(int width, int height) {
        this.width = width;
        this.height = height;
        grids = new ArrayList<>();
    }

    @NonNull
    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public PuzzleState clone() {

        PuzzleState clone = new PuzzleState(width, height);

        clone.grids = new ArrayList<>();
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
            return ((width == other.width) && (height == other.height) && (grids.equals(other.grids)));

        } else
            return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, grids);
    }

    @NonNull
    @Override
    public String toString() {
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
