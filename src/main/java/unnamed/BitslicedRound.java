/*
 * Runs a long, fixed chain of XOR, AND, OR and AND-NOT assignments over the numbered fields of a
 * shared CipherState, with no loops, branches, shifts or lookups. The round is built once around a
 * CipherState, and each processBlock call rewrites that object's fields in place, so any holder of
 * the same state sees the new values. Many fields serve twice: first as inputs, then as scratch
 * space for intermediate masks, and some are finally combined by XOR into their own earlier value.
 * Each step reads values that earlier steps wrote, so the order of the statements is the
 * computation itself and cannot be shuffled.
 */
package unnamed;

/**
 * One fixed sequence of bitwise operations over the shared bit-slice words
 * of the cipher state. The byte arrays are not read or written here.
 */
final class BitslicedRound implements BlockTransform {

	/**
	 * Held by reference and never replaced. processBlock reads and rewrites this object's slice
	 * fields directly, so every effect of a call lands here. Two rounds built on one state, or
	 * calls that overlap in time, act on the very same fields.
	 */
	private final CipherState state;

	/**
	 * Stores the given state without copying it. A null state is accepted here and only fails,
	 * with a NullPointerException, at the first field access inside processBlock.
	 */
	BitslicedRound(CipherState state) {
		this.state = state;
	}

	/**
	 * The result is only the set of CipherState fields rewritten below. Each call starts from
	 * whatever those fields hold on entry, so a second call works on the first call's results. No
	 * step shifts or rotates, so bit k of every result depends only on bit k of the fields read,
	 * and each bit position is processed independently of the others.
	 */
	@Override
	public final void processBlock(final byte[] input, final byte[] output) {
		// With the next step, slice160 becomes the XOR of slice120, slice160 and slice25 as they
		// stood on entry, and slice148 then absorbs that sum. slice160 is rewritten soon after, so
		// slice148 is the only field where the sum survives.
		state.slice160 = state.slice120 ^ state.slice160;
		state.slice160 = state.slice160 ^ state.slice25;
		state.slice148 = state.slice160 ^ state.slice148;
		// slice121 becomes (slice25 & slice121) ^ slice150, which must read slice150 before the
		// following step overwrites it; moving that overwrite above this pair would change
		// slice121.
		state.slice121 = state.slice25 & state.slice121;
		state.slice121 = state.slice150 ^ state.slice121;
		// From here on, slice150 no longer holds its entry value but slice1 ^ slice55, and the
		// next step extends that to slice1 ^ slice55 ^ slice39 in slice160.
		state.slice150 = state.slice1 ^ state.slice55;
		state.slice160 = state.slice150 ^ state.slice39;
		// With the next step this computes (slice39 | slice150) ^ slice150, which equals slice39 &
		// ~slice150: slice39 = 1 and slice150 = 0 give 1, slice39 = 1 and slice150 = 1 give 1 ^ 1
		// = 0, and slice39 = 0 gives 0 either way.
		state.slice120 = state.slice39 | state.slice150;
		state.slice120 = state.slice150 ^ state.slice120;
		state.slice73 = state.slice120 ^ state.slice73;
		// The OR is formed again because slice120 was overwritten two steps earlier and its value
		// consumed by slice73. The following steps give slice155 ^ ((slice39 | slice150) &
		// ~slice63), which slice145 absorbs by XOR.
		state.slice120 = state.slice39 | state.slice150;
		state.slice120 = state.slice120 & ~state.slice63;
		state.slice120 = state.slice155 ^ state.slice120;
		state.slice145 = state.slice120 ^ state.slice145;
		// A new chain in slice120: (slice1 & ~slice39) ^ slice55, ORed with slice63, XORed with
		// slice138, ORed with slice47, and finally XORed with the slice73 value built above,
		// before slice73 itself is reset on the next step.
		state.slice120 = state.slice1 & ~state.slice39;
		state.slice120 = state.slice55 ^ state.slice120;
		state.slice120 = state.slice63 | state.slice120;
		state.slice120 = state.slice138 ^ state.slice120;
		state.slice120 = state.slice47 | state.slice120;
		state.slice120 = state.slice73 ^ state.slice120;
		// slice73 is rebuilt as ((slice1 ^ slice17) & slice25) ^ slice147. The AND-NOT below has
		// slice63 first, so a bit stays 1 only where slice63 is 1 and that value is 0; slice121 is
		// then XORed in. a & ~b and b & ~a differ, so operand order in every AND-NOT here matters.
		state.slice73 = state.slice1 ^ state.slice17;
		state.slice73 = state.slice73 & state.slice25;
		state.slice73 = state.slice147 ^ state.slice73;
		state.slice73 = state.slice63 & ~state.slice73;
		state.slice73 = state.slice121 ^ state.slice73;
		// slice99 is folded into slice26 by XOR and then reused as scratch: the next two steps
		// split the new slice26 into its bits outside slice42 and its OR with slice42.
		state.slice99 = state.slice73 ^ state.slice99;
		state.slice26 = state.slice99 ^ state.slice26;
		state.slice99 = state.slice26 & ~state.slice42;
		state.slice73 = state.slice42 | state.slice26;
		// slice147 now holds slice55 & slice1. Several later chains start from this AND, and
		// slice147 is itself rewritten further down, so reads after that point see the new value.
		state.slice147 = state.slice55 & state.slice1;
		state.slice138 = state.slice147 & state.slice63;
		state.slice138 = state.slice141 ^ state.slice138;
		state.slice138 = state.slice138 & ~state.slice47;
		state.slice135 = state.slice147 ^ state.slice135;
		state.slice70 = state.slice135 ^ state.slice70;
		state.slice70 = state.slice47 | state.slice70;
		// slice135 was consumed by slice70 above and is reused here as (slice147 & ~slice39) ^
		// slice150, where slice150 is still slice1 ^ slice55. It is then ORed with slice63 and
		// XORed with slice160, still slice1 ^ slice55 ^ slice39.
		state.slice135 = state.slice147 & ~state.slice39;
		state.slice135 = state.slice150 ^ state.slice135;
		state.slice135 = state.slice63 | state.slice135;
		state.slice135 = state.slice160 ^ state.slice135;
		// The value reaches slice85 by XOR, is widened by OR with slice31, XORed with slice72 and
		// folded into slice58. slice85 and slice72 are then reused for two AND-NOT masks against
		// the new slice58.
		state.slice85 = state.slice135 ^ state.slice85;
		state.slice85 = state.slice85 | state.slice31;
		state.slice85 = state.slice72 ^ state.slice85;
		state.slice58 = state.slice85 ^ state.slice58;
		state.slice85 = state.slice42 & ~state.slice58;
		state.slice72 = state.slice26 & ~state.slice58;
		state.slice135 = state.slice39 | state.slice147;
		state.slice135 = state.slice91 ^ state.slice135;
		// With the next step, slice91 = (slice147 & ~slice39) ^ slice147, which equals slice147 &
		// slice39: where slice39 is 1 the first term is 0 and the XOR leaves slice147; where
		// slice39 is 0 both terms match and cancel.
		state.slice91 = state.slice147 & ~state.slice39;
		state.slice91 = state.slice147 ^ state.slice91;
		// slice150 gives up slice1 ^ slice55 here; later reads see (slice91 & ~slice63) ^ slice89,
		// with slice89 still at its entry value.
		state.slice150 = state.slice91 & ~state.slice63;
		state.slice150 = state.slice89 ^ state.slice150;
		state.slice138 = state.slice150 ^ state.slice138;
		state.slice138 = state.slice138 | state.slice31;
		state.slice138 = state.slice120 ^ state.slice138;
		// slice60 absorbs the slice138 chain and drives the masks that follow, which combine it
		// with slice6, slice14 and slice38 and leave partial results in slice89, slice150,
		// slice155, slice141, slice132, slice97, slice110, slice92, slice136, slice138 and
		// slice66.
		state.slice60 = state.slice138 ^ state.slice60;
		state.slice138 = state.slice6 & state.slice60;
		state.slice120 = state.slice6 & ~state.slice60;
		state.slice120 = state.slice120 & state.slice14;
		state.slice120 = state.slice60 ^ state.slice120;
		state.slice111 = state.slice60 ^ state.slice111;
		state.slice150 = state.slice60 & ~state.slice38;
		// slice89 and slice150 receive the same value, slice6 & slice60 & ~slice38. Two fields are
		// needed because slice150 is rewritten by the next steps while slice89 keeps the AND until
		// the slice30 step further down.
		state.slice89 = state.slice6 & state.slice150;
		state.slice150 = state.slice6 & state.slice150;
		state.slice150 = state.slice60 ^ state.slice150;
		state.slice161 = state.slice150 ^ state.slice161;
		state.slice150 = state.slice150 & ~state.slice14;
		state.slice150 = state.slice60 ^ state.slice150;
		// slice141 = slice38 & ~slice60, the mirror of slice150's first value with the operands
		// swapped: slice38 = 1 and slice60 = 0 give 1 here, while slice60 & ~slice38 is 0 for the
		// same bits.
		state.slice141 = state.slice38 & ~state.slice60;
		state.slice155 = state.slice6 & state.slice141;
		state.slice155 = state.slice141 ^ state.slice155;
		state.slice155 = state.slice155 & ~state.slice14;
		state.slice141 = state.slice6 & state.slice141;
		state.slice141 = state.slice14 & ~state.slice141;
		state.slice141 = state.slice111 ^ state.slice141;
		// slice111 held slice60 ^ slice111 until now and was folded into slice141 just before. It
		// is reused as slice38 | slice60 and, a few steps later, as slice38 & slice60.
		state.slice111 = state.slice38 | state.slice60;
		state.slice106 = state.slice6 & ~state.slice111;
		state.slice138 = state.slice111 ^ state.slice138;
		state.slice138 = state.slice14 & ~state.slice138;
		// (slice38 | slice60) & ~slice60 reduces to slice38 & ~slice60: slice38 = 1 and slice60 =
		// 0 give 1, and any bit with slice60 = 1 gives 0.
		state.slice132 = state.slice111 & ~state.slice60;
		state.slice132 = state.slice6 & ~state.slice132;
		state.slice132 = state.slice111 ^ state.slice132;
		state.slice111 = state.slice38 & state.slice60;
		state.slice97 = state.slice111 ^ state.slice6;
		state.slice97 = state.slice14 | state.slice97;
		// slice60 & ~(slice38 & slice60) reduces to slice60 & ~slice38: a bit survives only where
		// slice60 is 1 and slice38 is 0.
		state.slice108 = state.slice60 & ~state.slice111;
		state.slice110 = state.slice6 & ~state.slice108;
		state.slice66 = state.slice110 & state.slice14;
		state.slice110 = state.slice14 | state.slice110;
		// slice159 still holds its entry value here and in the slice92 chain; it is replaced by
		// slice38 ^ slice60 right after, so both chains must stay above that step.
		state.slice110 = state.slice159 ^ state.slice110;
		state.slice108 = state.slice6 & ~state.slice108;
		state.slice108 = state.slice111 ^ state.slice108;
		state.slice97 = state.slice108 ^ state.slice97;
		state.slice92 = state.slice111 ^ state.slice92;
		state.slice92 = state.slice14 & state.slice92;
		state.slice92 = state.slice159 ^ state.slice92;
		// Together with the XOR four steps on, slice159 becomes slice38 ^ slice60 ^ slice6; in
		// between, slice136 uses the two-term value.
		state.slice159 = state.slice38 ^ state.slice60;
		state.slice136 = state.slice6 & ~state.slice159;
		state.slice136 = state.slice111 ^ state.slice136;
		state.slice138 = state.slice136 ^ state.slice138;
		state.slice159 = state.slice159 ^ state.slice6;
		state.slice66 = state.slice159 ^ state.slice66;
		// slice91 still holds slice147 & slice39. This chain XORs it into slice157, ORs in
		// slice47, XORs the entry value of slice109, clears bits where slice31 is 1, XORs slice145
		// and folds the result into slice10.
		state.slice157 = state.slice91 ^ state.slice157;
		state.slice157 = state.slice47 | state.slice157;
		state.slice157 = state.slice109 ^ state.slice157;
		state.slice157 = state.slice157 & ~state.slice31;
		state.slice157 = state.slice145 ^ state.slice157;
		state.slice10 = state.slice157 ^ state.slice10;
		// slice147 is still slice55 & slice1, so slice55 & ~slice147 equals slice55 & ~slice1; the
		// OR with slice39 and XOR with the entry value of slice154 follow.
		state.slice147 = state.slice55 & ~state.slice147;
		state.slice147 = state.slice39 | state.slice147;
		state.slice147 = state.slice154 ^ state.slice147;
		// slice154 is read by the XOR just above and immediately rewritten as slice63 & ~slice147,
		// then XORed with slice160, still slice1 ^ slice55 ^ slice39.
		state.slice154 = state.slice63 & ~state.slice147;
		state.slice154 = state.slice160 ^ state.slice154;
		state.slice64 = state.slice154 ^ state.slice64;
		state.slice147 = state.slice147 & ~state.slice63;
		state.slice147 = state.slice135 ^ state.slice147;
		state.slice70 = state.slice147 ^ state.slice70;
		state.slice70 = state.slice70 & ~state.slice31;
		state.slice70 = state.slice64 ^ state.slice70;
		state.slice8 = state.slice70 ^ state.slice8;
		// slice8 has just absorbed the slice70 chain. slice64, slice154 and slice157 each receive
		// slice8 & slice32, and slice70, slice145 and slice160 each receive slice8 & ~slice32, so
		// each copy can later be rewritten on its own.
		state.slice70 = state.slice8 & ~state.slice32;
		state.slice64 = state.slice8 & state.slice32;
		// slice147 and slice135 both become slice8 & slice32 & ~slice24, again as separate copies.
		state.slice147 = state.slice64 & ~state.slice24;
		state.slice135 = state.slice64 & ~state.slice24;
		state.slice154 = state.slice8 & state.slice32;
		// With the next step, slice160 = (slice8 & ~slice32) ^ slice32, which equals slice8 |
		// slice32: where slice32 is 1 the AND is 0 and the XOR gives 1; where slice32 is 0 the
		// result is slice8.
		state.slice160 = state.slice8 & ~state.slice32;
		state.slice160 = state.slice32 ^ state.slice160;
		state.slice157 = state.slice8 & state.slice32;
		state.slice145 = state.slice8 & ~state.slice32;
		// slice109 changes from its entry value to slice9 & ~slice1; it feeds slice126 here and,
		// much later, slice67.
		state.slice109 = state.slice9 & ~state.slice1;
		state.slice126 = state.slice109 ^ state.slice126;
		state.slice126 = state.slice126 & ~state.slice63;
		state.slice126 = state.slice121 ^ state.slice126;
		state.slice151 = state.slice126 ^ state.slice151;
		// slice30 absorbs slice151 and then gates a run of updates: partial results saved from the
		// slice60 block are ORed with slice30 or cleared where it is 1, and slice0, slice30 and
		// slice54 are combined into a set of masks.
		state.slice30 = state.slice151 ^ state.slice30;
		state.slice89 = state.slice30 | state.slice89;
		state.slice89 = state.slice120 ^ state.slice89;
		state.slice132 = state.slice30 | state.slice132;
		state.slice132 = state.slice108 ^ state.slice132;
		state.slice155 = state.slice30 | state.slice155;
		state.slice155 = state.slice97 ^ state.slice155;
		state.slice143 = state.slice30 ^ state.slice143;
		// slice97 is reused as slice0 | slice30. The next step's (slice0 | slice30) & ~slice30
		// reduces to slice0 & ~slice30, so slice108 equals the slice81 value formed a little
		// further down.
		state.slice97 = state.slice0 | state.slice30;
		state.slice108 = state.slice97 & ~state.slice30;
		state.slice120 = state.slice54 & ~state.slice108;
		state.slice120 = state.slice0 ^ state.slice120;
		// (slice54 & ~slice97) ^ slice97 equals slice54 | slice97, that is slice54 | slice0 |
		// slice30: where slice97 is 1 the AND is 0 and the XOR gives 1.
		state.slice151 = state.slice54 & ~state.slice97;
		state.slice151 = state.slice97 ^ state.slice151;
		state.slice126 = state.slice54 & ~state.slice97;
		// slice121 is reused as slice0 & slice30. slice91, slice159 and slice136 each start from
		// slice54 & slice121, copies that are then changed in different ways.
		state.slice121 = state.slice0 & state.slice30;
		state.slice91 = state.slice54 & state.slice121;
		state.slice91 = state.slice0 ^ state.slice91;
		state.slice159 = state.slice54 & state.slice121;
		state.slice136 = state.slice54 & state.slice121;
		state.slice136 = state.slice30 ^ state.slice136;
		// slice81 = slice0 & ~slice30. slice119, slice87, slice96 and slice163 take slice54 &
		// slice81 before slice81 itself is replaced by that same AND, so those reads must stay
		// above that step.
		state.slice81 = state.slice0 & ~state.slice30;
		state.slice126 = state.slice81 ^ state.slice126;
		state.slice119 = state.slice54 & state.slice81;
		state.slice77 = state.slice81 ^ state.slice54;
		state.slice87 = state.slice54 & state.slice81;
		state.slice87 = state.slice30 ^ state.slice87;
		state.slice96 = state.slice54 & state.slice81;
		state.slice163 = state.slice54 & state.slice81;
		state.slice163 = state.slice121 ^ state.slice163;
		state.slice81 = state.slice54 & state.slice81;
		// slice111 is still slice38 & slice60 here, so this gives slice38 & slice60 & ~slice30,
		// then XORed with slice106, which is slice6 & ~(slice38 | slice60).
		state.slice111 = state.slice111 & ~state.slice30;
		state.slice111 = state.slice106 ^ state.slice111;
		state.slice106 = state.slice54 & state.slice30;
		state.slice106 = state.slice121 ^ state.slice106;
		// slice164 = slice30 & ~slice0, the counterpart of slice81 with operands swapped: slice0 =
		// 0 and slice30 = 1 give 1 here and 0 for slice81.
		state.slice164 = state.slice30 & ~state.slice0;
		state.slice119 = state.slice164 ^ state.slice119;
		state.slice164 = state.slice54 & state.slice164;
		state.slice138 = state.slice30 | state.slice138;
		state.slice138 = state.slice141 ^ state.slice138;
		state.slice141 = state.slice54 & state.slice30;
		state.slice141 = state.slice0 ^ state.slice141;
		// slice161 and slice110 have held partial values since the slice60 block. They are cleared
		// where slice30 is 1 and combined with slice92 and slice66 before those two fields are
		// reused.
		state.slice161 = state.slice161 & ~state.slice30;
		state.slice161 = state.slice92 ^ state.slice161;
		state.slice110 = state.slice110 & ~state.slice30;
		state.slice110 = state.slice66 ^ state.slice110;
		// slice66 = slice0 ^ slice30. slice92 and the final slice66 both take slice54 & ~(slice0 ^
		// slice30), and slice66 then adds slice0; slice164 and slice96 must read slice66 before
		// that overwrite.
		state.slice66 = state.slice0 ^ state.slice30;
		state.slice92 = state.slice54 & ~state.slice66;
		state.slice164 = state.slice66 ^ state.slice164;
		state.slice96 = state.slice66 ^ state.slice96;
		state.slice66 = state.slice54 & ~state.slice66;
		state.slice66 = state.slice0 ^ state.slice66;
		state.slice150 = state.slice150 & ~state.slice30;
		state.slice150 = state.slice83 ^ state.slice150;
		// slice109, now slice9 & ~slice1, passes through slice67 and slice122 into slice95.
		// slice95 is then limited to bits where slice33 is 1 and the sum is 0, XORed with slice13
		// and folded into slice40.
		state.slice67 = state.slice109 ^ state.slice67;
		state.slice122 = state.slice67 ^ state.slice122;
		state.slice95 = state.slice122 ^ state.slice95;
		state.slice95 = state.slice33 & ~state.slice95;
		state.slice95 = state.slice13 ^ state.slice95;
		state.slice40 = state.slice95 ^ state.slice40;
		// slice95 and slice13 both become slice24 & ~slice40, and slice122 and slice67 both
		// slice40 | slice24: equal pairs in separate fields, each rewritten differently later.
		state.slice95 = state.slice24 & ~state.slice40;
		state.slice13 = state.slice24 & ~state.slice40;
		state.slice122 = state.slice40 | state.slice24;
		state.slice67 = state.slice40 | state.slice24;
		// (slice17 | slice1) ^ slice1 equals slice17 & ~slice1. The AND with slice25 and XOR with
		// slice156 follow, and the result passes through slice90 into slice12.
		state.slice109 = state.slice17 | state.slice1;
		state.slice109 = state.slice1 ^ state.slice109;
		state.slice109 = state.slice109 & state.slice25;
		state.slice109 = state.slice156 ^ state.slice109;
		state.slice90 = state.slice109 ^ state.slice90;
		state.slice90 = state.slice33 & ~state.slice90;
		state.slice90 = state.slice148 ^ state.slice90;
		state.slice12 = state.slice90 ^ state.slice12;
		// slice104 starts from its entry value with slice2's bits cleared; slice2 is not rewritten
		// until much later, so this reads the value it had before the call.
		state.slice104 = state.slice104 & ~state.slice2;
		state.slice104 = state.slice139 ^ state.slice104;
		state.slice80 = state.slice104 ^ state.slice80;
		state.slice80 = state.slice56 | state.slice80;
		state.slice80 = state.slice124 ^ state.slice80;
		state.slice37 = state.slice80 ^ state.slice37;
		// slice37 has just absorbed the slice80 chain. Many following blocks have the shape
		// (slice37 & x) ^ y or (slice37 & ~x) ^ y, which gives y where slice37 is 0 and x ^ y or
		// ~x ^ y where it is 1.
		state.slice68 = state.slice37 & state.slice68;
		state.slice68 = state.slice18 ^ state.slice68;
		// The OR with slice61 comes after the XOR; slice61 still holds its entry value and is not
		// rewritten until far below.
		state.slice68 = state.slice68 | state.slice61;
		state.slice18 = state.slice37 & state.slice75;
		state.slice18 = state.slice65 ^ state.slice18;
		state.slice18 = state.slice130 | state.slice18;
		state.slice140 = state.slice37 & state.slice140;
		state.slice140 = state.slice94 ^ state.slice140;
		state.slice78 = state.slice37 & ~state.slice78;
		state.slice78 = state.slice128 ^ state.slice78;
		state.slice74 = state.slice37 & state.slice74;
		state.slice74 = state.slice76 ^ state.slice74;
		state.slice74 = state.slice74 | state.slice61;
		// slice37 & ~slice118 is computed here and again further down for slice118 itself;
		// slice118 is not written in between, so both reads see its entry value.
		state.slice76 = state.slice37 & ~state.slice118;
		state.slice76 = state.slice79 ^ state.slice76;
		state.slice18 = state.slice76 ^ state.slice18;
		state.slice75 = state.slice37 & state.slice75;
		state.slice75 = state.slice144 ^ state.slice75;
		state.slice75 = state.slice130 | state.slice75;
		state.slice125 = state.slice37 & state.slice125;
		state.slice125 = state.slice71 ^ state.slice125;
		state.slice125 = state.slice125 & ~state.slice61;
		state.slice84 = state.slice37 & ~state.slice84;
		state.slice84 = state.slice69 ^ state.slice84;
		state.slice68 = state.slice84 ^ state.slice68;
		// slice16 absorbs the slice68 chain. The following steps build masks from slice8, slice16,
		// slice24 and slice32, reusing slice68 for slice32 & slice16.
		state.slice16 = state.slice68 ^ state.slice16;
		state.slice68 = state.slice32 & state.slice16;
		state.slice157 = state.slice68 ^ state.slice157;
		state.slice157 = state.slice24 | state.slice157;
		// slice32 & ~(slice32 & slice16) reduces to slice32 & ~slice16. The next step keeps the
		// bits of slice8 outside that, and the XOR then adds slice68.
		state.slice84 = state.slice32 & ~state.slice68;
		state.slice84 = state.slice8 & ~state.slice84;
		state.slice84 = state.slice68 ^ state.slice84;
		state.slice69 = state.slice8 & state.slice68;
		state.slice71 = state.slice8 & state.slice16;
		// slice160 still holds slice8 | slice32 from the earlier rewrite.
		state.slice144 = state.slice71 & ~state.slice24;
		state.slice144 = state.slice160 ^ state.slice144;
		state.slice71 = state.slice24 | state.slice71;
		// slice76 = (slice32 & ~slice16) ^ slice8. slice135, still slice8 & slice32 & ~slice24, is
		// XORed with it and the result cleared where slice0 is 1.
		state.slice76 = state.slice32 & ~state.slice16;
		state.slice76 = state.slice76 ^ state.slice8;
		state.slice135 = state.slice76 ^ state.slice135;
		state.slice135 = state.slice135 & ~state.slice0;
		// slice79 = slice16 & ~slice32; it is read several times before being ORed with slice24 as
		// its last step in this group.
		state.slice79 = state.slice16 & ~state.slice32;
		state.slice128 = state.slice8 & state.slice79;
		state.slice128 = state.slice68 ^ state.slice128;
		state.slice128 = state.slice24 | state.slice128;
		state.slice128 = state.slice84 ^ state.slice128;
		// slice154 was slice8 & slice32; XORing slice79 adds slice16 & ~slice32. The two following
		// chains combine it with slice24 in opposite AND-NOT orders, first slice154 & ~slice24,
		// then slice24 & ~slice154.
		state.slice154 = state.slice79 ^ state.slice154;
		state.slice84 = state.slice154 & ~state.slice24;
		state.slice84 = state.slice70 ^ state.slice84;
		state.slice84 = state.slice84 & ~state.slice0;
		state.slice84 = state.slice144 ^ state.slice84;
		state.slice154 = state.slice24 & ~state.slice154;
		state.slice154 = state.slice70 ^ state.slice154;
		state.slice154 = state.slice0 | state.slice154;
		state.slice144 = state.slice79 & ~state.slice0;
		state.slice79 = state.slice79 | state.slice24;
		// slice68 is reused as slice16 | slice32. Three steps on, (slice16 | slice32) & ~slice32
		// reduces to slice16 & ~slice32, the same bits as slice79's first value.
		state.slice68 = state.slice16 | state.slice32;
		state.slice94 = state.slice68 ^ state.slice8;
		state.slice157 = state.slice94 ^ state.slice157;
		state.slice94 = state.slice68 & ~state.slice32;
		state.slice145 = state.slice94 ^ state.slice145;
		state.slice65 = state.slice145 | state.slice24;
		state.slice65 = state.slice64 ^ state.slice65;
		state.slice65 = state.slice65 & ~state.slice0;
		state.slice145 = state.slice145 | state.slice24;
		state.slice145 = state.slice76 ^ state.slice145;
		state.slice154 = state.slice145 ^ state.slice154;
		// (slice8 & ~slice68) ^ slice68 equals slice8 | slice68, here slice8 | slice16 | slice32:
		// slice68 = 1 gives 1 and slice68 = 0 gives slice8.
		state.slice145 = state.slice8 & ~state.slice68;
		state.slice145 = state.slice68 ^ state.slice145;
		state.slice145 = state.slice24 & ~state.slice145;
		state.slice145 = state.slice160 ^ state.slice145;
		state.slice144 = state.slice145 ^ state.slice144;
		// slice145 is reused as slice16 ^ slice32 and is the shared term for slice160, slice71,
		// slice147 and slice69 below.
		state.slice145 = state.slice16 ^ state.slice32;
		state.slice160 = state.slice8 & state.slice145;
		state.slice160 = state.slice94 ^ state.slice160;
		state.slice79 = state.slice160 ^ state.slice79;
		state.slice79 = state.slice79 & ~state.slice0;
		state.slice79 = state.slice128 ^ state.slice79;
		state.slice71 = state.slice145 ^ state.slice71;
		state.slice135 = state.slice71 ^ state.slice135;
		state.slice147 = state.slice145 ^ state.slice147;
		state.slice147 = state.slice0 | state.slice147;
		state.slice147 = state.slice157 ^ state.slice147;
		state.slice69 = state.slice145 ^ state.slice69;
		state.slice69 = state.slice24 & state.slice69;
		state.slice69 = state.slice70 ^ state.slice69;
		state.slice65 = state.slice69 ^ state.slice65;
		// Back to the slice37 selections: slice115 and slice118 are rebuilt from the entry values
		// of slice115, slice131, slice118 and slice133, feeding slice75 and a value ORed with
		// slice130.
		state.slice115 = state.slice37 & state.slice115;
		state.slice115 = state.slice131 ^ state.slice115;
		state.slice75 = state.slice115 ^ state.slice75;
		state.slice118 = state.slice37 & ~state.slice118;
		state.slice118 = state.slice133 ^ state.slice118;
		state.slice118 = state.slice118 | state.slice130;
		state.slice107 = state.slice37 & ~state.slice107;
		state.slice107 = state.slice114 ^ state.slice107;
		state.slice107 = state.slice107 & ~state.slice61;
		state.slice107 = state.slice78 ^ state.slice107;
		// slice22 absorbs the slice107 chain and then gates the partial results left in slice111,
		// slice89, slice132 and slice161, which fold into slice29, slice33, slice51 and slice55.
		state.slice22 = state.slice107 ^ state.slice22;
		state.slice111 = state.slice22 & ~state.slice111;
		state.slice111 = state.slice110 ^ state.slice111;
		state.slice29 = state.slice111 ^ state.slice29;
		state.slice89 = state.slice89 & state.slice22;
		state.slice89 = state.slice150 ^ state.slice89;
		state.slice33 = state.slice89 ^ state.slice33;
		state.slice132 = state.slice22 & ~state.slice132;
		state.slice132 = state.slice138 ^ state.slice132;
		state.slice51 = state.slice132 ^ state.slice51;
		state.slice161 = state.slice22 & ~state.slice161;
		state.slice161 = state.slice155 ^ state.slice161;
		state.slice55 = state.slice161 ^ state.slice55;
		state.slice117 = state.slice37 & ~state.slice117;
		state.slice117 = state.slice142 ^ state.slice117;
		state.slice118 = state.slice117 ^ state.slice118;
		state.slice117 = state.slice59 & state.slice118;
		state.slice117 = state.slice75 ^ state.slice117;
		// slice62 absorbs this chain and becomes the next selector: many following steps clear a
		// saved value where slice62 is 1 or OR slice62 into it, then XOR a second saved value.
		state.slice62 = state.slice117 ^ state.slice62;
		state.slice117 = state.slice163 & ~state.slice62;
		state.slice117 = state.slice66 ^ state.slice117;
		state.slice117 = state.slice38 & ~state.slice117;
		state.slice66 = state.slice120 & ~state.slice62;
		state.slice66 = state.slice136 ^ state.slice66;
		state.slice97 = state.slice97 & ~state.slice62;
		state.slice97 = state.slice91 ^ state.slice97;
		state.slice97 = state.slice38 & ~state.slice97;
		state.slice87 = state.slice87 & ~state.slice62;
		state.slice87 = state.slice120 ^ state.slice87;
		state.slice91 = state.slice62 & ~state.slice119;
		state.slice91 = state.slice121 ^ state.slice91;
		state.slice151 = state.slice151 & ~state.slice62;
		state.slice151 = state.slice30 ^ state.slice151;
		state.slice97 = state.slice151 ^ state.slice97;
		// slice46 is read with its entry value; it is ORed in here and in later chains and
		// rewritten only near the end.
		state.slice97 = state.slice46 | state.slice97;
		state.slice151 = state.slice120 & ~state.slice62;
		state.slice151 = state.slice163 ^ state.slice151;
		state.slice151 = state.slice38 & state.slice151;
		state.slice141 = state.slice62 | state.slice141;
		state.slice141 = state.slice77 ^ state.slice141;
		state.slice151 = state.slice141 ^ state.slice151;
		state.slice97 = state.slice151 ^ state.slice97;
		state.slice11 = state.slice97 ^ state.slice11;
		state.slice65 = state.slice65 & ~state.slice62;
		state.slice65 = state.slice154 ^ state.slice65;
		// slice31 absorbs the slice65 chain. The next six steps form the pair masks of slice31 and
		// slice55: slice65 = OR, slice97 and slice77 = slice31 & ~slice55, slice151 = AND,
		// slice141 and slice142 = slice55 & ~slice31, slice136 = XOR.
		state.slice31 = state.slice65 ^ state.slice31;
		state.slice65 = state.slice31 | state.slice55;
		state.slice97 = state.slice65 & ~state.slice55;
		state.slice151 = state.slice55 & state.slice31;
		state.slice141 = state.slice55 & ~state.slice151;
		state.slice77 = state.slice31 & ~state.slice55;
		state.slice136 = state.slice31 ^ state.slice55;
		state.slice142 = state.slice55 & ~state.slice31;
		state.slice96 = state.slice96 & ~state.slice62;
		state.slice96 = state.slice108 ^ state.slice96;
		state.slice108 = state.slice62 | state.slice164;
		state.slice108 = state.slice126 ^ state.slice108;
		state.slice108 = state.slice38 & ~state.slice108;
		state.slice108 = state.slice87 ^ state.slice108;
		state.slice84 = state.slice62 | state.slice84;
		state.slice84 = state.slice135 ^ state.slice84;
		// slice130 is still its entry value; it is XORed here and rewritten only in the slice113
		// step further down.
		state.slice84 = state.slice84 ^ state.slice130;
		state.slice135 = state.slice62 & ~state.slice0;
		state.slice135 = state.slice163 ^ state.slice135;
		state.slice135 = state.slice38 & state.slice135;
		state.slice135 = state.slice91 ^ state.slice135;
		state.slice135 = state.slice46 | state.slice135;
		state.slice135 = state.slice108 ^ state.slice135;
		state.slice9 = state.slice135 ^ state.slice9;
		state.slice159 = state.slice159 & ~state.slice62;
		state.slice159 = state.slice81 ^ state.slice159;
		state.slice159 = state.slice38 & ~state.slice159;
		state.slice159 = state.slice66 ^ state.slice159;
		state.slice106 = state.slice62 | state.slice106;
		state.slice106 = state.slice119 ^ state.slice106;
		state.slice117 = state.slice106 ^ state.slice117;
		state.slice79 = state.slice62 & ~state.slice79;
		state.slice79 = state.slice154 ^ state.slice79;
		state.slice27 = state.slice79 ^ state.slice27;
		state.slice79 = state.slice0 & ~state.slice62;
		state.slice79 = state.slice143 ^ state.slice79;
		state.slice79 = state.slice38 & ~state.slice79;
		// slice144 is completed and folded into slice41. slice144, slice147, slice154, slice119
		// and slice66 then all take slice33 & slice41, and slice143 and slice106 take slice33 &
		// ~slice41.
		state.slice144 = state.slice144 & ~state.slice62;
		state.slice144 = state.slice147 ^ state.slice144;
		state.slice41 = state.slice144 ^ state.slice41;
		state.slice144 = state.slice33 & state.slice41;
		state.slice147 = state.slice33 & state.slice41;
		state.slice143 = state.slice33 & ~state.slice41;
		state.slice154 = state.slice33 & state.slice41;
		state.slice106 = state.slice33 & ~state.slice41;
		// (slice33 & ~slice41) ^ slice41 equals slice33 | slice41: where slice41 is 1 the AND is 0
		// and the XOR gives 1.
		state.slice106 = state.slice41 ^ state.slice106;
		state.slice119 = state.slice33 & state.slice41;
		state.slice66 = state.slice33 & state.slice41;
		state.slice120 = state.slice62 | state.slice120;
		state.slice120 = state.slice92 ^ state.slice120;
		state.slice79 = state.slice120 ^ state.slice79;
		state.slice79 = state.slice79 & ~state.slice46;
		state.slice79 = state.slice159 ^ state.slice79;
		// slice61 absorbs the chain, and slice79 is reused as slice61 ^ slice31.
		state.slice61 = state.slice79 ^ state.slice61;
		state.slice79 = state.slice61 ^ state.slice31;
		state.slice121 = state.slice62 | state.slice121;
		state.slice121 = state.slice164 ^ state.slice121;
		state.slice121 = state.slice38 & ~state.slice121;
		state.slice121 = state.slice96 ^ state.slice121;
		state.slice121 = state.slice46 | state.slice121;
		state.slice121 = state.slice117 ^ state.slice121;
		// slice121 ends this chain XORed with slice59 instead of being folded into a held value;
		// it serves as a gate in the slice43 block below.
		state.slice121 = state.slice121 ^ state.slice59;
		state.slice118 = state.slice118 | state.slice59;
		state.slice118 = state.slice75 ^ state.slice118;
		state.slice52 = state.slice118 ^ state.slice52;
		// slice52 has just absorbed the slice118 chain. From here to the slice17 step, slice52 is
		// mixed with slice28, slice36 and slice44, with slice6 and slice60 as further gates, and
		// results fold into slice3, slice5, slice23 and slice17.
		state.slice118 = state.slice28 | state.slice52;
		state.slice118 = state.slice36 & ~state.slice118;
		state.slice118 = state.slice52 ^ state.slice118;
		// slice75 = slice52 & ~slice28, so slice52 & ~slice75 on the next step reduces to slice52
		// & slice28.
		state.slice75 = state.slice52 & ~state.slice28;
		state.slice117 = state.slice52 & ~state.slice75;
		state.slice96 = state.slice44 | state.slice117;
		// (slice36 & slice75) ^ slice75 equals slice75 & ~slice36: slice36 = 1 gives 0 and slice36
		// = 0 gives slice75.
		state.slice164 = state.slice36 & state.slice75;
		state.slice164 = state.slice75 ^ state.slice164;
		state.slice152 = state.slice75 ^ state.slice152;
		state.slice152 = state.slice152 & ~state.slice44;
		state.slice152 = state.slice123 ^ state.slice152;
		state.slice152 = state.slice6 & state.slice152;
		state.slice159 = state.slice36 & state.slice75;
		state.slice129 = state.slice75 ^ state.slice129;
		state.slice152 = state.slice129 ^ state.slice152;
		state.slice152 = state.slice152 & ~state.slice60;
		// slice129 is reused as slice36 & ~slice52, after its previous value went into slice152.
		state.slice129 = state.slice36 & ~state.slice52;
		// The XOR with slice52, the AND-NOT with slice44 and the second XOR with slice52 give
		// slice52 where slice44 is 1, and the entry slice102 where slice44 is 0, because the two
		// slice52 terms cancel.
		state.slice102 = state.slice52 ^ state.slice102;
		state.slice102 = state.slice102 & ~state.slice44;
		state.slice102 = state.slice52 ^ state.slice102;
		state.slice102 = state.slice6 & state.slice102;
		state.slice102 = state.slice118 ^ state.slice102;
		state.slice102 = state.slice60 | state.slice102;
		state.slice118 = state.slice52 & ~state.slice44;
		state.slice118 = state.slice164 ^ state.slice118;
		state.slice118 = state.slice6 & state.slice118;
		state.slice118 = state.slice112 ^ state.slice118;
		state.slice118 = state.slice60 | state.slice118;
		// slice112 is reused as slice28 & ~slice52 after its entry value was read just above; it
		// seeds slice120, slice159, slice92 and a new slice112.
		state.slice112 = state.slice28 & ~state.slice52;
		state.slice120 = state.slice36 & ~state.slice112;
		state.slice120 = state.slice52 ^ state.slice120;
		state.slice120 = state.slice44 | state.slice120;
		state.slice120 = state.slice159 ^ state.slice120;
		state.slice120 = state.slice6 & state.slice120;
		state.slice159 = state.slice36 & ~state.slice112;
		state.slice159 = state.slice159 & ~state.slice44;
		state.slice92 = state.slice112 & ~state.slice44;
		state.slice112 = state.slice36 & state.slice112;
		state.slice112 = state.slice28 ^ state.slice112;
		state.slice112 = state.slice112 & state.slice44;
		state.slice112 = state.slice6 & ~state.slice112;
		state.slice81 = state.slice28 & state.slice52;
		state.slice135 = state.slice36 & state.slice81;
		state.slice135 = state.slice52 ^ state.slice135;
		state.slice135 = state.slice135 & ~state.slice44;
		state.slice135 = state.slice164 ^ state.slice135;
		state.slice135 = state.slice6 & ~state.slice135;
		// slice81 is still slice28 & slice52 here, since slice135 only read it. XOR with slice36,
		// AND with slice44 and XOR with the entry value of slice123 follow, and slice123 is
		// overwritten right after.
		state.slice81 = state.slice81 ^ state.slice36;
		state.slice81 = state.slice81 & state.slice44;
		state.slice81 = state.slice123 ^ state.slice81;
		state.slice81 = state.slice6 & state.slice81;
		state.slice123 = state.slice28 ^ state.slice52;
		state.slice164 = state.slice36 & ~state.slice123;
		state.slice164 = state.slice117 ^ state.slice164;
		state.slice96 = state.slice164 ^ state.slice96;
		state.slice81 = state.slice96 ^ state.slice81;
		// slice96 = slice28 ^ slice52 ^ slice36, and slice164 then adds slice44, the XOR of all
		// four.
		state.slice96 = state.slice123 ^ state.slice36;
		state.slice164 = state.slice96 ^ state.slice44;
		state.slice112 = state.slice164 ^ state.slice112;
		state.slice102 = state.slice112 ^ state.slice102;
		state.slice3 = state.slice102 ^ state.slice3;
		// slice106, still slice33 | slice41, is cleared where the just-updated slice3 is 1.
		state.slice106 = state.slice106 & ~state.slice3;
		state.slice102 = state.slice3 & state.slice33;
		// slice129, still slice36 & ~slice52, gets slice28 ^ slice52 added; with slice159,
		// slice135 and slice118 this chain ends in slice5.
		state.slice129 = state.slice123 ^ state.slice129;
		state.slice159 = state.slice129 ^ state.slice159;
		state.slice135 = state.slice159 ^ state.slice135;
		state.slice118 = state.slice135 ^ state.slice118;
		state.slice5 = state.slice118 ^ state.slice5;
		// With slice5 updated, the next six steps form the pair masks of slice5 and slice51:
		// slice118 = XOR, slice135 = OR, slice159 and slice129 = slice5 & ~slice51, slice112 =
		// AND, slice164 = slice51 & ~slice5.
		state.slice118 = state.slice5 ^ state.slice51;
		state.slice135 = state.slice5 | state.slice51;
		state.slice159 = state.slice135 & ~state.slice51;
		state.slice129 = state.slice5 & ~state.slice51;
		state.slice112 = state.slice51 & state.slice5;
		state.slice164 = state.slice51 & ~state.slice112;
		state.slice117 = state.slice36 & state.slice123;
		state.slice117 = state.slice75 ^ state.slice117;
		state.slice92 = state.slice117 ^ state.slice92;
		state.slice117 = state.slice6 & state.slice92;
		state.slice117 = state.slice92 ^ state.slice117;
		state.slice117 = state.slice60 | state.slice117;
		state.slice117 = state.slice81 ^ state.slice117;
		state.slice23 = state.slice117 ^ state.slice23;
		// slice79, still slice61 ^ slice31, is cleared where the just-updated slice23 is 1.
		state.slice79 = state.slice79 & ~state.slice23;
		// (slice36 & ~slice123) ^ slice123 equals slice36 | slice123: where slice36 is 1 the XOR
		// pairs ~slice123 with slice123 and gives 1; where it is 0 the result is slice123.
		state.slice117 = state.slice36 & ~state.slice123;
		state.slice117 = state.slice123 ^ state.slice117;
		state.slice117 = state.slice44 | state.slice117;
		state.slice117 = state.slice96 ^ state.slice117;
		state.slice120 = state.slice117 ^ state.slice120;
		state.slice152 = state.slice120 ^ state.slice152;
		state.slice17 = state.slice152 ^ state.slice17;
		state.slice127 = state.slice37 & ~state.slice127;
		state.slice127 = state.slice82 ^ state.slice127;
		state.slice125 = state.slice127 ^ state.slice125;
		// slice4 absorbs this sum and then selects, together with slice12, slice26, slice42 and
		// slice58, in the block that ends in slice63, slice53, slice35 and slice49.
		state.slice4 = state.slice125 ^ state.slice4;
		state.slice149 = state.slice4 | state.slice149;
		state.slice149 = state.slice153 ^ state.slice149;
		state.slice149 = state.slice12 & ~state.slice149;
		// slice153 = slice26 & slice4, and slice125 = slice4 & ~slice153 reduces to slice4 &
		// ~slice26.
		state.slice153 = state.slice26 & state.slice4;
		state.slice125 = state.slice4 & ~state.slice153;
		state.slice127 = state.slice42 | state.slice125;
		state.slice127 = state.slice153 ^ state.slice127;
		state.slice82 = state.slice58 | state.slice127;
		state.slice152 = state.slice58 | state.slice125;
		// slice73 still holds slice42 | slice26 from near the top; this XORs in slice4 & ~slice26.
		state.slice73 = state.slice125 ^ state.slice73;
		state.slice125 = state.slice125 ^ state.slice42;
		state.slice120 = state.slice42 | state.slice153;
		state.slice120 = state.slice4 ^ state.slice120;
		state.slice99 = state.slice153 ^ state.slice99;
		state.slice99 = state.slice58 | state.slice99;
		state.slice99 = state.slice120 ^ state.slice99;
		// (slice42 | slice153) ^ slice153 equals slice42 & ~slice153, here slice42 & ~(slice26 &
		// slice4), before the OR with slice58.
		state.slice120 = state.slice42 | state.slice153;
		state.slice120 = state.slice153 ^ state.slice120;
		state.slice120 = state.slice58 | state.slice120;
		state.slice117 = state.slice42 | state.slice153;
		// slice101 is read twice before being overwritten, once ANDed with slice4 and once with
		// slice4's bits cleared; the two halves end up in slice96 and slice149. slice158,
		// slice103, slice134, slice98 and slice100 are split by slice4 in the same way.
		state.slice96 = state.slice101 & state.slice4;
		state.slice96 = state.slice158 ^ state.slice96;
		state.slice96 = state.slice12 & ~state.slice96;
		state.slice123 = state.slice4 & ~state.slice42;
		state.slice81 = state.slice58 | state.slice123;
		state.slice81 = state.slice125 ^ state.slice81;
		state.slice101 = state.slice101 & ~state.slice4;
		state.slice101 = state.slice137 ^ state.slice101;
		state.slice149 = state.slice101 ^ state.slice149;
		state.slice158 = state.slice4 | state.slice158;
		state.slice158 = state.slice116 ^ state.slice158;
		state.slice116 = state.slice26 & ~state.slice4;
		state.slice103 = state.slice4 | state.slice103;
		state.slice103 = state.slice146 ^ state.slice103;
		state.slice96 = state.slice103 ^ state.slice96;
		state.slice134 = state.slice134 & state.slice4;
		state.slice134 = state.slice137 ^ state.slice134;
		// slice137 is read with its entry value just above and is then replaced by slice26 ^
		// slice4.
		state.slice137 = state.slice26 ^ state.slice4;
		state.slice117 = state.slice137 ^ state.slice117;
		state.slice117 = state.slice117 & ~state.slice58;
		state.slice103 = state.slice137 & ~state.slice42;
		state.slice101 = state.slice42 | state.slice137;
		state.slice101 = state.slice116 ^ state.slice101;
		state.slice72 = state.slice101 ^ state.slice72;
		state.slice101 = state.slice137 & ~state.slice42;
		state.slice101 = state.slice26 ^ state.slice101;
		state.slice98 = state.slice98 & ~state.slice4;
		state.slice98 = state.slice146 ^ state.slice98;
		state.slice98 = state.slice12 & state.slice98;
		state.slice98 = state.slice158 ^ state.slice98;
		// slice98 and slice149 give two results that differ only in AND-NOT order with slice58:
		// slice58 & ~slice98 leads to slice63, slice98 & ~slice58 to slice53, so the first must
		// read slice98 before the second overwrites it.
		state.slice158 = state.slice58 & ~state.slice98;
		state.slice158 = state.slice149 ^ state.slice158;
		state.slice63 = state.slice158 ^ state.slice63;
		state.slice98 = state.slice98 & ~state.slice58;
		state.slice98 = state.slice149 ^ state.slice98;
		state.slice53 = state.slice98 ^ state.slice53;
		// slice98, slice149 and slice158 all take slice53 | slice29; slice158 then becomes
		// (slice53 | slice29) ^ slice29, which is slice53 & ~slice29, and slice146 takes the XOR.
		state.slice98 = state.slice53 | state.slice29;
		state.slice149 = state.slice53 | state.slice29;
		state.slice158 = state.slice53 | state.slice29;
		state.slice158 = state.slice29 ^ state.slice158;
		state.slice146 = state.slice29 ^ state.slice53;
		state.slice100 = state.slice100 & ~state.slice4;
		state.slice100 = state.slice162 ^ state.slice100;
		state.slice100 = state.slice12 & state.slice100;
		state.slice100 = state.slice134 ^ state.slice100;
		// slice100 is ORed with slice58 for slice35 and, below, ANDed with slice58 for slice49;
		// the AND must come second because it overwrites slice100.
		state.slice134 = state.slice58 | state.slice100;
		state.slice134 = state.slice96 ^ state.slice134;
		state.slice35 = state.slice134 ^ state.slice35;
		// Pair masks of slice3 and slice35: slice134 = slice3 & ~slice35, so slice162 = slice3 &
		// ~slice134 reduces to slice3 & slice35, the same as slice116; slice92 = slice3 | (slice35
		// & ~slice3) reduces to slice3 | slice35.
		state.slice134 = state.slice3 & ~state.slice35;
		state.slice162 = state.slice3 & ~state.slice134;
		state.slice116 = state.slice35 & state.slice3;
		state.slice125 = state.slice35 & ~state.slice3;
		state.slice92 = state.slice3 | state.slice125;
		// slice75 and slice108 share slice35 & ~slice3 & slice11, and slice87 and slice126 share
		// slice11 & ~(slice35 | slice3).
		state.slice75 = state.slice125 & state.slice11;
		state.slice108 = state.slice125 & state.slice11;
		state.slice91 = state.slice35 ^ state.slice3;
		state.slice163 = state.slice35 | state.slice3;
		state.slice87 = state.slice11 & ~state.slice163;
		state.slice126 = state.slice11 & ~state.slice163;
		state.slice161 = state.slice163 & state.slice11;
		state.slice100 = state.slice100 & state.slice58;
		state.slice100 = state.slice96 ^ state.slice100;
		state.slice49 = state.slice100 ^ state.slice49;
		state.slice100 = state.slice4 & ~state.slice42;
		state.slice100 = state.slice137 ^ state.slice100;
		state.slice120 = state.slice100 ^ state.slice120;
		// slice100 = slice4 & ~slice26. (slice100 & ~slice42) ^ slice100 for slice155 reduces to
		// slice100 & slice42, since the XOR cancels wherever slice42 is 0.
		state.slice100 = state.slice4 & ~state.slice26;
		state.slice96 = state.slice100 & ~state.slice42;
		state.slice96 = state.slice153 ^ state.slice96;
		state.slice155 = state.slice100 & ~state.slice42;
		state.slice155 = state.slice100 ^ state.slice155;
		state.slice117 = state.slice155 ^ state.slice117;
		state.slice100 = state.slice100 & ~state.slice42;
		state.slice100 = state.slice137 ^ state.slice100;
		state.slice82 = state.slice100 ^ state.slice82;
		state.slice100 = state.slice4 & ~state.slice42;
		state.slice100 = state.slice153 ^ state.slice100;
		state.slice100 = state.slice100 & ~state.slice58;
		// slice153 changes from slice26 & slice4 to slice4 | slice26. Reads below see the OR until
		// slice153 is rebuilt in the slice2 block.
		state.slice153 = state.slice4 | state.slice26;
		state.slice100 = state.slice153 ^ state.slice100;
		// (slice153 & ~slice42) ^ slice153 equals slice153 & slice42, here (slice4 | slice26) &
		// slice42, before the AND with slice58.
		state.slice137 = state.slice153 & ~state.slice42;
		state.slice137 = state.slice153 ^ state.slice137;
		state.slice137 = state.slice58 & state.slice137;
		state.slice137 = state.slice123 ^ state.slice137;
		// (slice42 | slice153) ^ slice153 reduces to slice42 & ~slice153, that is slice42 &
		// ~slice4 & ~slice26.
		state.slice123 = state.slice42 | state.slice153;
		state.slice123 = state.slice153 ^ state.slice123;
		state.slice155 = state.slice58 | state.slice123;
		state.slice155 = state.slice127 ^ state.slice155;
		state.slice152 = state.slice123 ^ state.slice152;
		state.slice127 = state.slice123 & state.slice58;
		// (slice4 | slice26) & ~slice4 reduces to slice26 & ~slice4, which slice85 absorbs by XOR.
		state.slice132 = state.slice153 & ~state.slice4;
		state.slice85 = state.slice132 ^ state.slice85;
		state.slice127 = state.slice132 ^ state.slice127;
		state.slice132 = state.slice58 | state.slice132;
		state.slice132 = state.slice123 ^ state.slice132;
		state.slice103 = state.slice153 ^ state.slice103;
		state.slice103 = state.slice58 | state.slice103;
		state.slice103 = state.slice73 ^ state.slice103;
		state.slice93 = state.slice37 & ~state.slice93;
		state.slice93 = state.slice88 ^ state.slice93;
		state.slice74 = state.slice93 ^ state.slice74;
		// slice2 absorbs this sum and opens a block of masks built from slice2, slice24, slice32
		// and slice40.
		state.slice2 = state.slice74 ^ state.slice2;
		// (slice26 & ~slice2) ^ slice2 equals slice26 | slice2.
		state.slice74 = state.slice26 & ~state.slice2;
		state.slice74 = state.slice2 ^ state.slice74;
		state.slice93 = state.slice2 & ~state.slice40;
		state.slice88 = state.slice2 ^ state.slice40;
		// slice73 = slice2 & ~slice24 is seen only by slice153 and slice122, because four steps
		// later slice73 is reused as slice2 & ~slice10.
		state.slice73 = state.slice2 & ~state.slice24;
		state.slice153 = state.slice73 & ~state.slice40;
		state.slice122 = state.slice73 ^ state.slice122;
		state.slice122 = state.slice32 & ~state.slice122;
		state.slice73 = state.slice2 & ~state.slice10;
		state.slice123 = state.slice40 | state.slice2;
		state.slice138 = state.slice24 & state.slice2;
		state.slice89 = state.slice138 & ~state.slice40;
		state.slice153 = state.slice138 ^ state.slice153;
		state.slice153 = state.slice32 | state.slice153;
		state.slice123 = state.slice138 ^ state.slice123;
		state.slice123 = state.slice123 ^ state.slice32;
		// slice2 & ~(slice24 & slice2) reduces to slice2 & ~slice24, the same bits as slice73's
		// first value.
		state.slice150 = state.slice2 & ~state.slice138;
		state.slice111 = state.slice40 | state.slice150;
		state.slice110 = state.slice111 & ~state.slice32;
		state.slice111 = state.slice111 | state.slice32;
		state.slice93 = state.slice150 ^ state.slice93;
		state.slice107 = state.slice138 & ~state.slice32;
		state.slice78 = state.slice2 & ~state.slice32;
		// slice114 = slice24 & ~slice2, and slice115 and slice131 both start from slice114 &
		// ~slice40. slice114 is later reused as slice24 | slice2.
		state.slice114 = state.slice24 & ~state.slice2;
		state.slice115 = state.slice114 & ~state.slice40;
		state.slice131 = state.slice114 & ~state.slice40;
		state.slice131 = state.slice2 ^ state.slice131;
		state.slice131 = state.slice32 & state.slice131;
		state.slice131 = state.slice150 ^ state.slice131;
		state.slice95 = state.slice114 ^ state.slice95;
		state.slice95 = state.slice95 & ~state.slice32;
		state.slice114 = state.slice24 | state.slice2;
		state.slice115 = state.slice114 ^ state.slice115;
		state.slice78 = state.slice115 ^ state.slice78;
		state.slice115 = state.slice40 | state.slice114;
		state.slice115 = state.slice138 ^ state.slice115;
		state.slice115 = state.slice115 | state.slice32;
		state.slice115 = state.slice114 ^ state.slice115;
		state.slice114 = state.slice40 | state.slice114;
		state.slice122 = state.slice114 ^ state.slice122;
		state.slice107 = state.slice114 ^ state.slice107;
		state.slice114 = state.slice114 | state.slice32;
		state.slice138 = state.slice2 & ~state.slice40;
		state.slice69 = state.slice138 & ~state.slice32;
		state.slice69 = state.slice88 ^ state.slice69;
		// slice88 = slice24 ^ slice2; slice70 and slice145 both start from slice40 | slice88,
		// which slice70 ORs with slice32 and slice145 XORs with slice2.
		state.slice88 = state.slice24 ^ state.slice2;
		state.slice70 = state.slice40 | state.slice88;
		state.slice70 = state.slice70 | state.slice32;
		state.slice145 = state.slice40 | state.slice88;
		state.slice145 = state.slice2 ^ state.slice145;
		state.slice70 = state.slice145 ^ state.slice70;
		state.slice13 = state.slice88 ^ state.slice13;
		state.slice114 = state.slice13 ^ state.slice114;
		state.slice13 = state.slice88 & ~state.slice40;
		state.slice13 = state.slice32 & state.slice13;
		state.slice13 = state.slice138 ^ state.slice13;
		state.slice67 = state.slice88 ^ state.slice67;
		state.slice95 = state.slice67 ^ state.slice95;
		state.slice89 = state.slice88 ^ state.slice89;
		state.slice153 = state.slice89 ^ state.slice153;
		// slice88 becomes slice24 ^ slice2 ^ slice40 and is folded into slice110.
		state.slice88 = state.slice88 ^ state.slice40;
		state.slice110 = state.slice88 ^ state.slice110;
		// slice113 & ~slice37 has the reverse AND-NOT order from the selections above, keeping
		// slice113's entry bits where slice37 is 0. slice130 then becomes this value with
		// slice130's own entry bits cleared, XORed with slice140.
		state.slice113 = state.slice113 & ~state.slice37;
		state.slice113 = state.slice133 ^ state.slice113;
		state.slice130 = state.slice113 & ~state.slice130;
		state.slice130 = state.slice140 ^ state.slice130;
		state.slice140 = state.slice59 & state.slice130;
		state.slice140 = state.slice18 ^ state.slice140;
		// slice34 absorbs the slice140 chain and opens a block mixing slice34 with slice2, slice26
		// and slice10, gated at the ends by slice50, slice86 and slice105.
		state.slice34 = state.slice140 ^ state.slice34;
		state.slice103 = state.slice34 | state.slice103;
		state.slice103 = state.slice85 ^ state.slice103;
		state.slice132 = state.slice132 & ~state.slice34;
		state.slice132 = state.slice127 ^ state.slice132;
		state.slice132 = state.slice50 & ~state.slice132;
		state.slice127 = state.slice26 & state.slice34;
		state.slice85 = state.slice127 & ~state.slice10;
		// slice140 = slice34 | slice2 and slice133 = slice140 & ~slice2, which reduces to slice34
		// & ~slice2. slice88, slice89 and slice133 then all take slice26 & ~slice133.
		state.slice140 = state.slice34 | state.slice2;
		state.slice113 = state.slice140 | state.slice10;
		state.slice133 = state.slice140 & ~state.slice2;
		state.slice88 = state.slice26 & ~state.slice133;
		state.slice89 = state.slice26 & ~state.slice133;
		state.slice133 = state.slice26 & ~state.slice133;
		state.slice133 = state.slice2 ^ state.slice133;
		state.slice133 = state.slice133 & ~state.slice10;
		state.slice67 = state.slice26 & ~state.slice140;
		state.slice67 = state.slice10 | state.slice67;
		// slice138 = slice2 & slice34, so slice157 = slice2 & ~slice138 reduces to slice2 &
		// ~slice34, and (slice26 & slice138) ^ slice138 for slice71 reduces to slice138 &
		// ~slice26.
		state.slice138 = state.slice2 & state.slice34;
		state.slice89 = state.slice138 ^ state.slice89;
		state.slice145 = state.slice89 & ~state.slice10;
		state.slice157 = state.slice2 & ~state.slice138;
		state.slice71 = state.slice26 & state.slice138;
		state.slice71 = state.slice138 ^ state.slice71;
		state.slice113 = state.slice71 ^ state.slice113;
		state.slice152 = state.slice152 & ~state.slice34;
		state.slice152 = state.slice81 ^ state.slice152;
		state.slice152 = state.slice50 & ~state.slice152;
		state.slice152 = state.slice103 ^ state.slice152;
		state.slice47 = state.slice152 ^ state.slice47;
		// slice65 still holds slice31 | slice55, so slice152 becomes slice47 & (slice31 |
		// slice55).
		state.slice152 = state.slice47 & state.slice65;
		state.slice101 = state.slice101 & ~state.slice34;
		state.slice101 = state.slice137 ^ state.slice101;
		state.slice101 = state.slice50 & ~state.slice101;
		state.slice137 = state.slice34 & ~state.slice2;
		state.slice103 = state.slice26 & state.slice137;
		state.slice103 = state.slice138 ^ state.slice103;
		state.slice85 = state.slice103 ^ state.slice85;
		// slice86 and slice105 are read with their entry values in this block: slice86 as a final
		// AND gate, and slice105 as a final AND-NOT or OR gate on several chains.
		state.slice85 = state.slice86 & state.slice85;
		state.slice85 = state.slice113 ^ state.slice85;
		state.slice85 = state.slice85 & ~state.slice105;
		state.slice103 = state.slice86 & state.slice103;
		state.slice113 = state.slice26 & state.slice137;
		state.slice113 = state.slice140 ^ state.slice113;
		state.slice113 = state.slice113 | state.slice10;
		state.slice113 = state.slice74 ^ state.slice113;
		state.slice113 = state.slice86 & ~state.slice113;
		state.slice96 = state.slice34 | state.slice96;
		state.slice96 = state.slice120 ^ state.slice96;
		state.slice101 = state.slice96 ^ state.slice101;
		state.slice21 = state.slice101 ^ state.slice21;
		// slice96 and slice101 both become slice29 & ~(slice5 ^ slice21); (slice21 & ~slice5) ^
		// slice5 for slice120 reduces to slice21 | slice5.
		state.slice101 = state.slice5 ^ state.slice21;
		state.slice96 = state.slice29 & ~state.slice101;
		state.slice101 = state.slice29 & ~state.slice101;
		state.slice120 = state.slice21 & ~state.slice5;
		state.slice120 = state.slice5 ^ state.slice120;
		state.slice74 = state.slice26 & ~state.slice34;
		state.slice74 = state.slice138 ^ state.slice74;
		state.slice145 = state.slice74 ^ state.slice145;
		state.slice145 = state.slice86 & ~state.slice145;
		// slice26 & ~slice34 is formed again because slice74's first copy was just consumed by
		// slice145.
		state.slice74 = state.slice26 & ~state.slice34;
		state.slice74 = state.slice2 ^ state.slice74;
		state.slice74 = state.slice74 & ~state.slice10;
		state.slice74 = state.slice89 ^ state.slice74;
		state.slice74 = state.slice86 & state.slice74;
		// slice89 = slice2 & ~slice34 and slice140 = that XOR slice26; slice81 then uses slice10 &
		// slice140 and slice127, still slice26 & slice34.
		state.slice89 = state.slice2 & ~state.slice34;
		state.slice138 = state.slice26 & state.slice89;
		state.slice138 = state.slice34 ^ state.slice138;
		state.slice138 = state.slice138 | state.slice10;
		state.slice140 = state.slice89 ^ state.slice26;
		state.slice81 = state.slice10 & state.slice140;
		state.slice81 = state.slice127 ^ state.slice81;
		state.slice81 = state.slice86 & state.slice81;
		state.slice127 = state.slice140 & ~state.slice10;
		state.slice73 = state.slice140 ^ state.slice73;
		state.slice74 = state.slice73 ^ state.slice74;
		state.slice74 = state.slice74 & ~state.slice105;
		state.slice89 = state.slice26 & state.slice89;
		state.slice138 = state.slice89 ^ state.slice138;
		state.slice138 = state.slice86 & state.slice138;
		// slice89 is reused as slice34 ^ slice2, and slice127 later adds slice10 to it; the chain
		// folds through slice145 and slice74 into slice39.
		state.slice89 = state.slice34 ^ state.slice2;
		state.slice73 = state.slice26 & ~state.slice89;
		state.slice73 = state.slice137 ^ state.slice73;
		state.slice73 = state.slice10 & state.slice73;
		state.slice73 = state.slice71 ^ state.slice73;
		state.slice73 = state.slice86 & ~state.slice73;
		state.slice127 = state.slice89 ^ state.slice127;
		state.slice81 = state.slice127 ^ state.slice81;
		state.slice81 = state.slice81 | state.slice105;
		state.slice127 = state.slice89 ^ state.slice10;
		state.slice145 = state.slice127 ^ state.slice145;
		state.slice74 = state.slice145 ^ state.slice74;
		state.slice39 = state.slice74 ^ state.slice39;
		// slice39 has just absorbed the slice74 chain. The steps up to the slice142 chain pair it
		// with slice31, slice47, slice55, slice61, slice63, slice65 and slice97, often as slice39
		// | x or x & ~slice39.
		state.slice74 = state.slice39 | state.slice31;
		state.slice74 = state.slice74 & ~state.slice47;
		state.slice145 = state.slice31 & ~state.slice39;
		state.slice152 = state.slice145 ^ state.slice152;
		state.slice152 = state.slice63 & ~state.slice152;
		// slice127 and slice145 both take ((slice39 | slice31) ^ slice65) & slice47.
		state.slice145 = state.slice39 | state.slice31;
		state.slice145 = state.slice65 ^ state.slice145;
		state.slice127 = state.slice145 & state.slice47;
		state.slice145 = state.slice145 & state.slice47;
		state.slice71 = state.slice39 | state.slice31;
		state.slice71 = state.slice151 ^ state.slice71;
		state.slice137 = state.slice47 & ~state.slice71;
		state.slice136 = state.slice39 | state.slice136;
		state.slice136 = state.slice31 ^ state.slice136;
		// (slice61 & ~slice39) ^ slice61 reduces to slice61 & slice39: where slice39 is 1 the AND
		// keeps slice61 and the XOR cancels... no, where slice39 is 1 the AND is 0 and the XOR
		// leaves slice61; where slice39 is 0 the terms cancel.
		state.slice128 = state.slice61 & ~state.slice39;
		state.slice128 = state.slice61 ^ state.slice128;
		state.slice160 = state.slice128 & ~state.slice31;
		state.slice94 = state.slice128 & ~state.slice23;
		state.slice68 = state.slice65 & ~state.slice39;
		state.slice68 = state.slice97 ^ state.slice68;
		state.slice145 = state.slice68 ^ state.slice145;
		state.slice145 = state.slice63 & ~state.slice145;
		// (slice39 | slice61) ^ slice61 reduces to slice39 & ~slice61; slice76 and slice68 both
		// keep that value ANDed with slice31.
		state.slice68 = state.slice39 | state.slice61;
		state.slice68 = state.slice61 ^ state.slice68;
		state.slice76 = state.slice68 & state.slice31;
		state.slice68 = state.slice68 & state.slice31;
		// slice141 still holds slice55 & ~slice31, so slice64 = slice39 | (slice55 & ~slice31);
		// slice141 later forms the same OR for itself.
		state.slice64 = state.slice39 | state.slice141;
		state.slice80 = state.slice47 | state.slice64;
		state.slice80 = state.slice71 ^ state.slice80;
		state.slice152 = state.slice80 ^ state.slice152;
		state.slice127 = state.slice64 ^ state.slice127;
		state.slice127 = state.slice63 & ~state.slice127;
		state.slice141 = state.slice39 | state.slice141;
		state.slice141 = state.slice65 ^ state.slice141;
		state.slice137 = state.slice141 ^ state.slice137;
		// slice64 is reused: slice31 & ~slice39 XORed with slice142, still slice55 & ~slice31,
		// then cleared where slice47 is 1.
		state.slice64 = state.slice31 & ~state.slice39;
		state.slice64 = state.slice142 ^ state.slice64;
		state.slice64 = state.slice64 & ~state.slice47;
		state.slice64 = state.slice141 ^ state.slice64;
		state.slice64 = state.slice63 & state.slice64;
		state.slice80 = state.slice77 & ~state.slice39;
		state.slice80 = state.slice55 ^ state.slice80;
		state.slice74 = state.slice80 ^ state.slice74;
		state.slice145 = state.slice74 ^ state.slice145;
		// slice77 & ~slice39 is formed again because slice74's previous value was just consumed by
		// slice145.
		state.slice74 = state.slice77 & ~state.slice39;
		state.slice71 = state.slice39 | state.slice61;
		state.slice71 = state.slice31 & ~state.slice71;
		state.slice71 = state.slice23 | state.slice71;
		state.slice124 = state.slice39 | state.slice65;
		state.slice56 = state.slice39 | state.slice97;
		state.slice56 = state.slice151 ^ state.slice56;
		state.slice56 = state.slice47 & ~state.slice56;
		state.slice56 = state.slice124 ^ state.slice56;
		state.slice64 = state.slice56 ^ state.slice64;
		state.slice65 = state.slice65 ^ state.slice39;
		state.slice65 = state.slice65 & state.slice47;
		// (slice39 | slice97) ^ slice97 reduces to slice39 & ~slice97, with slice97 still slice31
		// & ~slice55.
		state.slice56 = state.slice39 | state.slice97;
		state.slice56 = state.slice97 ^ state.slice56;
		state.slice65 = state.slice56 ^ state.slice65;
		state.slice65 = state.slice63 & state.slice65;
		state.slice124 = state.slice56 & ~state.slice47;
		state.slice124 = state.slice141 ^ state.slice124;
		state.slice127 = state.slice124 ^ state.slice127;
		state.slice77 = state.slice77 & ~state.slice39;
		state.slice77 = state.slice151 ^ state.slice77;
		state.slice151 = state.slice47 & ~state.slice77;
		state.slice151 = state.slice136 ^ state.slice151;
		state.slice136 = state.slice39 | state.slice55;
		state.slice136 = state.slice47 & ~state.slice136;
		state.slice136 = state.slice80 ^ state.slice136;
		state.slice65 = state.slice136 ^ state.slice65;
		state.slice136 = state.slice39 | state.slice61;
		state.slice80 = state.slice47 & ~state.slice39;
		state.slice80 = state.slice74 ^ state.slice80;
		state.slice80 = state.slice63 & ~state.slice80;
		state.slice80 = state.slice151 ^ state.slice80;
		// slice151 is reused as slice61 ^ slice39 and folded into slice160 before the OR with
		// slice23.
		state.slice151 = state.slice61 ^ state.slice39;
		state.slice160 = state.slice151 ^ state.slice160;
		state.slice160 = state.slice23 | state.slice160;
		state.slice97 = state.slice97 ^ state.slice39;
		state.slice97 = state.slice97 & state.slice47;
		state.slice97 = state.slice56 ^ state.slice97;
		state.slice97 = state.slice63 & ~state.slice97;
		state.slice97 = state.slice137 ^ state.slice97;
		state.slice137 = state.slice142 ^ state.slice39;
		state.slice137 = state.slice47 & ~state.slice137;
		state.slice137 = state.slice77 ^ state.slice137;
		state.slice137 = state.slice63 & state.slice137;
		// slice142, still slice55 & ~slice31, has slice39's bits cleared and slice31 added before
		// the AND-NOT with slice47.
		state.slice142 = state.slice142 & ~state.slice39;
		state.slice142 = state.slice31 ^ state.slice142;
		state.slice142 = state.slice47 & ~state.slice142;
		state.slice137 = state.slice142 ^ state.slice137;
		state.slice142 = state.slice61 & ~state.slice39;
		state.slice142 = state.slice31 | state.slice142;
		state.slice142 = state.slice151 ^ state.slice142;
		state.slice142 = state.slice23 | state.slice142;
		// slice88 still holds slice26 & ~(slice34 & ~slice2) and slice89 holds slice34 ^ slice2;
		// their XOR passes through slice67 into slice113 before slice67 is reused.
		state.slice88 = state.slice89 ^ state.slice88;
		state.slice67 = state.slice88 ^ state.slice67;
		state.slice113 = state.slice67 ^ state.slice113;
		state.slice67 = state.slice10 & state.slice89;
		state.slice67 = state.slice140 ^ state.slice67;
		state.slice138 = state.slice67 ^ state.slice138;
		state.slice81 = state.slice138 ^ state.slice81;
		// slice43 absorbs this sum. On entry to the next block slice135, slice159 and slice129,
		// slice112, slice164 and slice118 still hold the OR, the two AND-NOT forms, the AND and
		// the XOR of slice5 and slice51, so most masks there combine slice5, slice51 and slice43.
		state.slice43 = state.slice81 ^ state.slice43;
		// slice81 and slice138 both take (slice5 | slice51) & ~slice43; slice138 then adds slice5
		// & ~slice51.
		state.slice81 = state.slice135 & ~state.slice43;
		state.slice138 = state.slice135 & ~state.slice43;
		state.slice138 = state.slice159 ^ state.slice138;
		state.slice67 = state.slice121 & state.slice138;
		state.slice140 = state.slice112 & ~state.slice43;
		state.slice140 = state.slice121 & state.slice140;
		state.slice88 = state.slice129 & ~state.slice43;
		state.slice88 = state.slice164 ^ state.slice88;
		state.slice88 = state.slice35 & ~state.slice88;
		state.slice77 = state.slice43 | state.slice5;
		state.slice77 = state.slice51 ^ state.slice77;
		state.slice77 = state.slice121 & state.slice77;
		state.slice56 = state.slice5 & ~state.slice43;
		state.slice56 = state.slice51 ^ state.slice56;
		state.slice74 = state.slice5 & ~state.slice43;
		state.slice74 = state.slice135 ^ state.slice74;
		state.slice74 = state.slice121 & state.slice74;
		state.slice124 = state.slice5 & ~state.slice43;
		state.slice124 = state.slice159 ^ state.slice124;
		state.slice74 = state.slice124 ^ state.slice74;
		state.slice74 = state.slice35 & ~state.slice74;
		// slice124 = slice43 | (slice51 & slice5); slice141 keeps slice121 with those bits
		// cleared.
		state.slice124 = state.slice43 | state.slice112;
		state.slice141 = state.slice121 & ~state.slice124;
		state.slice104 = state.slice129 ^ state.slice43;
		state.slice140 = state.slice104 ^ state.slice140;
		state.slice104 = state.slice135 & ~state.slice43;
		state.slice104 = state.slice5 ^ state.slice104;
		state.slice104 = state.slice104 | state.slice121;
		state.slice104 = state.slice56 ^ state.slice104;
		// This chain gates (slice118 ^ slice43) by slice121, XORs slice81, keeps the bits where
		// slice35 is 1 and that value is 0, and XORs the slice104 value just built; slice139 is
		// read again only near the end.
		state.slice139 = state.slice118 ^ state.slice43;
		state.slice139 = state.slice121 & state.slice139;
		state.slice139 = state.slice81 ^ state.slice139;
		state.slice139 = state.slice35 & ~state.slice139;
		state.slice139 = state.slice104 ^ state.slice139;
		state.slice104 = state.slice43 | state.slice118;
		state.slice104 = state.slice121 & state.slice104;
		state.slice104 = state.slice138 ^ state.slice104;
		state.slice88 = state.slice104 ^ state.slice88;
		state.slice104 = state.slice5 & ~state.slice43;
		state.slice104 = state.slice118 ^ state.slice104;
		state.slice104 = state.slice121 & ~state.slice104;
		state.slice129 = state.slice129 & ~state.slice43;
		state.slice129 = state.slice135 ^ state.slice129;
		// slice135 is reused for a chain ORed with slice121, gated by slice35 and finally by
		// slice27 via AND-NOT.
		state.slice135 = state.slice43 | state.slice5;
		state.slice135 = state.slice112 ^ state.slice135;
		state.slice135 = state.slice135 | state.slice121;
		state.slice135 = state.slice124 ^ state.slice135;
		state.slice135 = state.slice35 & state.slice135;
		state.slice135 = state.slice140 ^ state.slice135;
		state.slice135 = state.slice27 & ~state.slice135;
		state.slice159 = state.slice43 | state.slice159;
		state.slice159 = state.slice112 ^ state.slice159;
		state.slice67 = state.slice159 ^ state.slice67;
		state.slice159 = state.slice164 ^ state.slice43;
		state.slice140 = state.slice121 & state.slice159;
		state.slice140 = state.slice56 ^ state.slice140;
		state.slice56 = state.slice159 ^ state.slice121;
		state.slice74 = state.slice56 ^ state.slice74;
		state.slice135 = state.slice74 ^ state.slice135;
		state.slice135 = state.slice135 ^ state.slice86;
		state.slice159 = state.slice121 & ~state.slice159;
		state.slice159 = state.slice129 ^ state.slice159;
		state.slice159 = state.slice35 & state.slice159;
		state.slice159 = state.slice164 ^ state.slice159;
		state.slice159 = state.slice27 & ~state.slice159;
		// (slice5 & ~slice43) ^ slice5 reduces to slice5 & slice43: where slice43 is 1 the AND is
		// 0 and the XOR leaves slice5; where it is 0 the terms cancel.
		state.slice164 = state.slice5 & ~state.slice43;
		state.slice164 = state.slice5 ^ state.slice164;
		state.slice104 = state.slice164 ^ state.slice104;
		state.slice104 = state.slice35 & ~state.slice104;
		state.slice104 = state.slice67 ^ state.slice104;
		state.slice159 = state.slice104 ^ state.slice159;
		// slice46 is rewritten here for the first time in the method, after every earlier read of
		// its entry value.
		state.slice46 = state.slice159 ^ state.slice46;
		state.slice159 = state.slice43 | state.slice51;
		state.slice159 = state.slice112 ^ state.slice159;
		state.slice77 = state.slice159 ^ state.slice77;
		state.slice77 = state.slice35 & ~state.slice77;
		state.slice77 = state.slice140 ^ state.slice77;
		state.slice77 = state.slice77 & state.slice27;
		state.slice77 = state.slice139 ^ state.slice77;
		// slice6 is likewise rewritten only here, after all the steps above that used its entry
		// value as a gate.
		state.slice6 = state.slice77 ^ state.slice6;
		// slice77 = slice43 | slice5 is XORed into slice141 before slice118, still slice5 ^
		// slice51, is gated by slice43, slice35 and slice27 and folded into slice20.
		state.slice77 = state.slice43 | state.slice5;
		state.slice141 = state.slice77 ^ state.slice141;
		state.slice118 = state.slice118 & ~state.slice43;
		state.slice118 = state.slice35 & state.slice118;
		state.slice118 = state.slice141 ^ state.slice118;
		state.slice118 = state.slice27 & state.slice118;
		state.slice118 = state.slice88 ^ state.slice118;
		state.slice20 = state.slice118 ^ state.slice20;
		// slice89 still holds slice34 ^ slice2 and slice157 still slice2 & ~slice34, so slice89
		// becomes (slice26 & (slice34 ^ slice2)) ^ (slice2 & ~slice34) before joining slice103.
		state.slice89 = state.slice26 & state.slice89;
		state.slice89 = state.slice157 ^ state.slice89;
		state.slice103 = state.slice89 ^ state.slice103;
		state.slice103 = state.slice105 | state.slice103;
		state.slice103 = state.slice113 ^ state.slice103;
		state.slice45 = state.slice103 ^ state.slice45;
		// slice103 = slice45 | slice29, so slice113 = (slice53 | slice45 | slice29) ^ slice29
		// reduces to (slice53 | slice45) & ~slice29.
		state.slice103 = state.slice45 | state.slice29;
		state.slice113 = state.slice53 | state.slice103;
		state.slice113 = state.slice29 ^ state.slice113;
		// (slice53 | slice45) ^ slice45 reduces to slice53 & ~slice45, and the last step forms the
		// opposite slice45 & ~slice53; both remain in the shared state when the method returns.
		state.slice89 = state.slice53 | state.slice45;
		state.slice89 = state.slice45 ^ state.slice89;
		state.slice157 = state.slice45 & ~state.slice53;
	}
}
