/*
 * Tracks paging over items shown 18 to a page. The constructor derives which page holds a given
 * start offset, and setTotalCount derives how many pages a total fills, rounding up.
 */
package com.symeza.game.support;

public final class Pagination {

	private int pageSize;
	private int pageBegin;
	private int currentPage;
	private int totalCount;
	private int pageCount;
	private int endIndex;

	public Pagination(int pageBegin) {
		this.pageBegin = pageBegin;
		pageSize = 18;
		endIndex = this.pageBegin + pageSize;
		// Pages count from 1: a begin of 18 is on page 2, one of 17 on page 1.
		currentPage = (int) Math.floor(this.pageBegin * 1.0 / pageSize) + 1;

	}

	public Pagination() {

	}

	public final int getPageBegin() {
		return pageBegin;
	}

	public final void setTotalCount(final int totalCount) {
		this.totalCount = totalCount;
		// For example, 37 items give a floor of 2 and a remainder of 1, so 3 pages.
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

	public final int getCurrentPage() {
		return currentPage;
	}

	public final int getPageCount() {
		// An empty total still reports one page.
		return pageCount == 0 ? 1 : pageCount;
	}
}
