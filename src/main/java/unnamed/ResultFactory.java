package unnamed;

public final class ResultFactory extends Lambda implements Callback {
	public static final ResultFactory INSTANCE = new ResultFactory();

	public ResultFactory() {
		super(0);
	}

	@Override
	public final ComponentResult invoke() {
		return new ComponentResult();
	}

}
