package velvetor;

/**
 * Frame sequence of a sprite sheet. Every checkSequence call counts: the sequence steps to its
 * next frame once every delay calls and wraps back to its first frame.
 */
public class Animation {

	private int delay;
	private int[] sequence;
	private int index;
	private int count;

	public Animation(int delay) {
		this.delay = delay;
	}

	public void setSequence(int[] frames) {
		sequence = frames;
		index = 0;
		count = 0;
	}

	/**
	 * Returns the frame now due, then counts this call.
	 */
	public int checkSequence() {
		int frame = sequence[index];
		count++;
		if (count >= delay) {
			count = 0;
			// With delay 2 and {20, 21}, calls return 20, 20, 21, 21, 20; a delay of 1 or less
			// steps every call.
			index = (index + 1) % sequence.length;
		}
		return frame;
	}
}
