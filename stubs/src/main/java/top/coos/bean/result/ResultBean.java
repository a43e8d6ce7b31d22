/*
 * Stand-in for the framework's top.coos.bean.result.ResultBean: a result holding one value.
 */
package top.coos.bean.result;

public class ResultBean<T> {

	private T value;

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
