/*
 * Holds the RecyclerView's data as an ordered list of Cell objects and pairs each list change with
 * the matching notify call, so the positions the RecyclerView knows stay in step with the list.
 * Stable ids come from each cell's internal id and view types from the cell itself. setCells and
 * updateCells adopt the caller's list by reference, and getCells hands out the live list.
 */
package com.g2a.commons.cell;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter implementation backed by cell objects. Each {@link Cell} provides its own view type, and
 * {@link #onBindViewHolder} finds the cell at a given position and delegates further work to the
 * holder's {@link CellViewHolder#bind} method.
 *
 * @param <V> the {@link CellViewHolder} type used by this adapter
 */
public abstract class CellAdapter<V extends CellViewHolder> extends RecyclerView.Adapter<V> {

    /**
     * List order is adapter position order; setCells and updateCells replace this reference with
     * the caller's list.
     */
    protected List<Cell> cells = new ArrayList<>();

    public CellAdapter() {
        // With stable ids on, getItemId must give each cell a distinct, unchanging value; it uses
        // getInternalCellId.
        setHasStableIds(true);
    }



    public void addCells(List<Cell> modelToAdd){
        addCells(modelToAdd, true);
    }

    public void replaceCell(Cell oldItem, Cell newItem) {
        replaceCell(oldItem, newItem, true);
    }

    /**
     * Notification starts at the old size: 3 existing cells plus 2 new gives
     * notifyItemRangeInserted(3, 2). With notify false the caller must notify later, or the
     * RecyclerView's item count falls out of step.
     */
    public void addCells(List<Cell> modelToAdd, boolean notify){
        int size = cells.size();
        cells.addAll(modelToAdd);
        if (notify) {
            notifyItemRangeInserted(size, modelToAdd.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        holder.bind(cells.get(position));
    }

    /**
     * indexOf matches by equals, and targetItem goes out as the change payload so a bound holder
     * can do a partial rebind. If itemToReplace is absent, nothing changes.
     */
    public void replaceCell(final Cell itemToReplace, final Cell targetItem, Boolean notify) {
        final int cellPosition = getCellPosition(itemToReplace);
        if (cellPosition != -1) {
            cells.remove(cellPosition);
            cells.add(cellPosition, targetItem);
            if (notify) {
                notifyItemChanged(cellPosition, targetItem);
            }
        }
    }

    /**
     * When the old cell is not found, the new cells are appended instead: with 4 cells and no
     * match they take positions 4 onward.
     */
    public void replaceCell(final Cell itemToReplace, final List<Cell> targetItems) {
        final int cellPosition = getCellPosition(itemToReplace);

        if (cellPosition != -1) {
            cells.remove(cellPosition);
            // A removal is reported as a full refresh before the insertion is reported separately.
            notifyDataSetChanged();
        }

        final int positionToUse = cellPosition == -1 ? cells.size() : cellPosition;

        cells.addAll(positionToUse, targetItems);
        notifyItemRangeInserted(positionToUse, targetItems.size());
    }

    public void addCell(Cell modelToAdd) {
        cells.add(modelToAdd);
        // The sort is stable, so the new cell lands after every existing cell with an equal or
        // lower view type, not necessarily at the end.
        Collections.sort(cells, CellAdapter::compareByViewType);
        // The search compares references, not equals, so an equal but distinct cell sorted earlier
        // is not mistaken for the new one.
        int position = 0;
        while (cells.get(position) != modelToAdd) {
            position++;
        }
        notifyItemRangeInserted(position, 1);
    }

    private static int compareByViewType(Cell o1, Cell o2) {
        return Integer.compare(o1.getViewType(), o2.getViewType());
    }

    public void addCellWithoutSorting(Cell modelToAdd) {
        int size = cells.size();
        cells.add(modelToAdd);
        notifyItemRangeInserted(size, 1);
    }

    public void clear() {
        cells.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the first cell with that view type in list order, or null if none has it.
     */
    public Cell getCell(int viewType) {
        return cells.stream().filter(m -> m.getViewType() == viewType).findFirst().orElse(null);
    }

    public Cell getCellOrNull(int position) {
        if (position >= 0 && position < cells.size()) {
            return cells.get(position);
        } else return null;
    }

    public int getCellPosition(@NonNull Cell cell) {
        return cells.indexOf(cell);
    }

    /**
     * A null cell maps to position 0 rather than -1; a non-null cell that is absent still gives
     * -1.
     */
    public int getCellPositionOrDefault(Cell cell) {
        return cell == null ? 0 : cells.indexOf(cell);
    }

    public List<Cell> getCells() {
        return cells;
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public long getItemId(int position) {
        return cells.get(position).getInternalCellId();
    }

    @Override
    public int getItemViewType(int position) {
        return cells.get(position).getViewType();
    }

    public boolean isEmpty() {
        return cells.isEmpty();
    }

    public void notifyCellChanged(@NonNull Cell cell) {
        int position = getCellPosition(cell);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    public void removeCell(Cell cell) {
        int position = getCellPosition(cell);
        if (position != -1) {
            cells.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setCells(List<Cell> data) {
        this.cells = data;
        notifyDataSetChanged();
    }

    /**
     * Diffs on the calling thread with move detection off. Items count as the same when their
     * internal ids match, and contents as unchanged when equals holds.
     */
    public void updateCells(List<Cell> newCells) {
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return cells.size();
            }

            @Override
            public int getNewListSize() {
                return newCells.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newCells.get(newItemPosition).getInternalCellId() == cells.get(oldItemPosition).getInternalCellId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newCells.get(newItemPosition).equals(cells.get(oldItemPosition));
            }
        }, false);

        // The list must be swapped in before dispatching, because RecyclerView reads the new item
        // count while applying the updates.
        this.cells = newCells;
        result.dispatchUpdatesTo(this);
    }

}
