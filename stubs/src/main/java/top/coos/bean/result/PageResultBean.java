/*
 * Stand-in for the framework's top.coos.bean.result.PageResultBean: the rows of one page (its
 * value), the total count, the page number and the page size.
 */
package top.coos.bean.result;

import java.util.List;

public class PageResultBean<T> extends ResultBean<List<T>> {

	private long totalcount;

	private int pageno;

	private int pagesize;

	public long getTotalcount() {
		return totalcount;
	}

	public void setTotalcount(long totalcount) {
		this.totalcount = totalcount;
	}

	public int getPageno() {
		return pageno;
	}

	public void setPageno(int pageno) {
		this.pageno = pageno;
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
}
