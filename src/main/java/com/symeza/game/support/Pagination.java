package com.symeza.game.support;

public final class Pagination {

	private int pageSize;
	private int itemCount;
	private int initialPageCount;
	private int totalCount;
	private int pageCount;
	private int endIndex;

	public Pagination(int itemCount) {
		this.itemCount = itemCount;
		pageSize = 18;
		endIndex = this.itemCount + pageSize;
		// Adds a page even when itemCount divides evenly: 18 items gives 2, 17 gives 1.
		initialPageCount = (int) Math.floor(this.itemCount * 1.0 / pageSize) + 1;

	}

	public Pagination() {

	}

	public final int getItemCount() {
		return itemCount;
	}

	public final void setTotalCount(final int totalCount) {
		this.totalCount = totalCount;
		// Rounds up, so 37 items gives 3 pages and 36 gives 2.
		this.pageCount = (int) Math.floor(this.totalCount * 1.0 / pageSize);
		if (this.totalCount % pageSize != 0) {
			pageCount++;
		}
	}

	public final int getPageSize() {
		return pageSize;
	}

	public final int getTotalCount() {
		return totalCount;
	}

	public final int getInitialPageCount() {
		return initialPageCount;
	}

	public final int getPageCount() {
		// An empty total still reports one page.
		return pageCount == 0 ? 1 : pageCount;
	}
}
