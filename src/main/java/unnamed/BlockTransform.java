/*
 * Declares one method, processBlock, taking input and output byte arrays.
 */
package unnamed;

interface BlockTransform {
	void processBlock(final byte[] input, final byte [] output);
}
