/*
 * A Select whose opening token and separator are both UNION.
 */
package top.coos.app.bean.sql;

public class Union extends Select {

	@Override
	protected String first() {
		return "UNION";
	}

	@Override
	protected String splice() {
		return "UNION";
	}
	
}
