/*
 * Runs a long straight-line sequence of bitwise AND, OR, XOR and NOT statements over the numbered
 * wire fields of one shared CipherState, rewriting many of them in place. Each statement reads the
 * fields as they stand at that moment, so one field is often an input first, then scratch space,
 * then the value it keeps when the call returns; moving any statement past another that touches
 * the same field changes the result. Some fields, such as wire122, wire124, wire105, wire10,
 * wire14 and wire64, are only read. Others, such as wire129, wire24 and wire135, take a computed
 * chain by XOR into their own previous bits.
 */
package unnamed;

/**
 * Applies a fixed bitsliced boolean circuit to the words held in a {@link CipherState}.
 */
final class KeccakPermutation implements BlockTransform {
    /**
     * The permutation keeps no words of its own. Every read and write goes to this CipherState, so
     * any other holder of the same object sees the new words once transform returns. Nothing here
     * synchronizes, so two threads transforming one CipherState can interleave their reads and writes
     * of the same fields.
     */
    private CipherState state;

    /**
     * @param state the state updated in place by {@link #transform(byte[], byte[])}
     */
    KeccakPermutation(CipherState state) {
        // No null check is made here. A null state is only noticed when transform first reads a
        // wire, and that read throws NullPointerException.
        this.state = state;
    }

    /**
     * Updates the shared state in place; neither byte array is read or written.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // wire91 becomes ((wire95 XOR wire91) AND NOT wire121) XOR wire28, all using the values
        // held on entry. Per bit, with wire95=1, wire91=0, wire121=0 and wire28=1, the XOR gives
        // 1, the mask keeps it, and the last XOR gives 0. This result is read once, when it is
        // folded into wire66 just below, and wire91 is then replaced by a product of wire38 and
        // wire46.
        state.wire91 = state.wire95 ^ state.wire91;
        state.wire91 = state.wire91 & ~state.wire121;

        state.wire91 = state.wire28 ^ state.wire91;

        // wire66 takes the new wire91 by XOR, keeps only bits where entry wire123 is 1 and that
        // sum is 0, then XORs entry wire177. This value lasts only long enough to be XORed into
        // wire46, because the next statement after that replaces wire66.
        state.wire66 = state.wire91 ^ state.wire66;
        state.wire66 = state.wire123 & ~state.wire66;
        state.wire66 = state.wire177 ^ state.wire66;

        // wire46 XORs into its own entry value, so its entry bits survive wherever the computed
        // wire66 is 0. The opening stretch then reads this wire46 together with entry wire38,
        // wire76 and wire164. None of those three is reassigned until much further down, so every
        // read of them up to that point sees the value held on entry.
        state.wire46 = state.wire66 ^ state.wire46;
        // From here wire66 is wire46 AND NOT wire164, and wire177 takes wire38 AND this value.
        // Later reads of wire66, for wire119, wire187 and wire74, see this masked value and not
        // the one just folded into wire46.
        state.wire66 = state.wire46 & ~state.wire164;

        state.wire177 = state.wire38 & state.wire66;

        // wire123 and wire91 split entry wire38 by wire46. Where wire38 is 1, exactly one of them
        // is 1: wire91 when wire46 is 1, and wire123 otherwise. Both are 0 where wire38 is 0.
        state.wire123 = state.wire38 & ~state.wire46;
        state.wire91 = state.wire38 & state.wire46;

        // wire28 = wire46 AND wire164, so wire95 on the next line reduces to wire164 AND NOT
        // wire46. Per bit, wire164=1 with wire46=1 gives wire28=1 and wire95=0, while wire164=1
        // with wire46=0 gives wire95=1. wire91 must already hold wire38 AND wire46 when it takes
        // wire28 by XOR.
        state.wire28 = state.wire46 & state.wire164;
        state.wire95 = state.wire164 & ~state.wire28;
        state.wire131 = state.wire28 ^ state.wire131;
        state.wire91 = state.wire28 ^ state.wire91;

        // wire33 is taken from wire91 before the next statement ORs wire76 into wire91. If the two
        // were swapped, wire33 would equal wire76 in every bit. wire33 then waits unchanged until
        // it is XORed with the rebuilt wire46, and this ORed wire91 likewise waits until it takes
        // that same wire46.
        state.wire33 = state.wire76 & state.wire91;
        state.wire91 = state.wire91 | state.wire76;
        // wire185 becomes wire46 XOR (wire38 AND wire28). Because wire28 is wire46 AND wire164,
        // the AND term is 1 only where wire38, wire46 and wire164 are all 1. So wire185 equals
        // wire46 except in those bits, where it is 0. The OR that follows then sets every bit
        // where wire76 is 1.
        state.wire185 = state.wire38 & state.wire28;
        state.wire185 = state.wire46 ^ state.wire185;

        state.wire185 = state.wire185 | state.wire76;
        // wire173 takes wire28 by XOR into its entry value. wire74 and wire85 both combine it with
        // wire131 but use different gates: wire74 keeps wire173 only under wire76, while wire85
        // forces it on under wire76. With wire173=0, wire76=1 and wire131=0, wire74 gets 0 and
        // wire85 gets 1.
        state.wire173 = state.wire28 ^ state.wire173;
        state.wire74 = state.wire76 & state.wire173;
        state.wire74 = state.wire131 ^ state.wire74;

        state.wire85 = state.wire173 | state.wire76;
        state.wire85 = state.wire131 ^ state.wire85;

        // wire58 mixes its entry value with wire46, gates the result by wire76, XORs wire173, and
        // then clears every bit where wire30 is 1. wire30 is not reassigned until it later takes
        // the wire58 chain, so every mask by wire30 in this opening stretch uses its entry value.
        state.wire58 = state.wire46 ^ state.wire58;
        state.wire58 = state.wire76 & state.wire58;
        state.wire58 = state.wire173 ^ state.wire58;

        state.wire58 = state.wire58 & ~state.wire30;

        // wire173 is reused here because wire74, wire85 and wire58 have already read its earlier
        // value; from now on it holds wire46 OR wire164. wire131 is rebuilt from scratch for the
        // same reason, since its in-place XOR with wire28 has already fed wire74 and wire85.
        state.wire173 = state.wire46 | state.wire164;
        state.wire131 = state.wire38 & ~state.wire173;
        state.wire131 = state.wire164 ^ state.wire131;
        state.wire131 = state.wire76 & state.wire131;

        // wire187 is (wire38 AND (wire46 OR wire164)) XOR wire95. With wire38=1, wire46=0 and
        // wire164=1, the AND gives 1 and wire95 (wire164 AND NOT wire46) is 1, so wire187 is 0.
        // wire94 then combines wire76 OR wire187 with entry wire119, before wire119 is itself
        // reassigned a few statements down.
        state.wire187 = state.wire38 & state.wire173;
        state.wire187 = state.wire95 ^ state.wire187;

        state.wire94 = state.wire76 | state.wire187;
        state.wire94 = state.wire119 ^ state.wire94;
        state.wire131 = state.wire187 ^ state.wire131;
        state.wire131 = state.wire131 & ~state.wire30;

        // wire187 is rebuilt from the same AND after its previous value has gone into wire131 and
        // wire94. wire173 is then narrowed from wire46 OR wire164 to wire46 AND NOT wire164. That
        // narrower value feeds wire187, wire119 and wire123 below.
        state.wire187 = state.wire38 & state.wire173;

        state.wire173 = state.wire173 & ~state.wire164;
        state.wire187 = state.wire173 ^ state.wire187;
        state.wire187 = state.wire76 | state.wire187;

        state.wire119 = state.wire38 & ~state.wire173;
        state.wire119 = state.wire66 ^ state.wire119;
        state.wire119 = state.wire119 & ~state.wire76;

        // wire99 = wire164 AND NOT wire46, the same bits as wire95. It is folded into entry wire6.
        // wire73 and wire94 both start from that wire6 masked by NOT wire76. wire73 then takes
        // wire123, an OR with wire30 and wire94's previous value. wire94 takes wire46 and an OR
        // with wire30.
        state.wire99 = state.wire164 & ~state.wire46;
        state.wire6 = state.wire99 ^ state.wire6;
        state.wire73 = state.wire6 & ~state.wire76;
        state.wire73 = state.wire123 ^ state.wire73;
        state.wire73 = state.wire30 | state.wire73;
        state.wire73 = state.wire94 ^ state.wire73;

        state.wire94 = state.wire6 & ~state.wire76;
        state.wire94 = state.wire46 ^ state.wire94;
        state.wire94 = state.wire30 | state.wire94;

        // wire99 (wire164 AND NOT wire46) and the narrowed wire173 (wire46 AND NOT wire164) are
        // never both 1 in a bit. So this XOR acts as an OR: wire123 becomes (wire38 AND wire99) OR
        // wire173, and it is then added into wire119 before the wire30 OR.
        state.wire123 = state.wire38 & state.wire99;
        state.wire123 = state.wire173 ^ state.wire123;
        state.wire119 = state.wire123 ^ state.wire119;
        state.wire119 = state.wire30 | state.wire119;

        // wire173 now holds wire46 XOR wire164 and is added into wire177, which still holds wire38
        // AND wire66. wire185 and then wire58 take the new wire177 in turn by XOR, so wire58 ends
        // up holding its gated value plus both of these sums.
        state.wire173 = state.wire46 ^ state.wire164;
        state.wire177 = state.wire173 ^ state.wire177;

        state.wire185 = state.wire177 ^ state.wire185;
        state.wire58 = state.wire185 ^ state.wire58;

        // wire185 is reassigned only after its value has gone into wire58. Its new value, (wire38
        // AND NOT wire173) XOR wire95, is added into wire187. That wire187 is then added into
        // wire119 before wire187 is rebuilt yet again from wire66.
        state.wire185 = state.wire38 & ~state.wire173;
        state.wire185 = state.wire95 ^ state.wire185;
        state.wire187 = state.wire185 ^ state.wire187;

        state.wire119 = state.wire187 ^ state.wire119;
        // This third wire187 is gated by wire76, XORs wire6, is cleared where wire30 is 1 and
        // mixes in wire74. It then keeps only bits where entry wire54 is 1 and the mixture is 0.
        // The result stays unchanged until it is XORed with wire131 on the way into wire121.
        state.wire187 = state.wire38 & ~state.wire173;
        state.wire187 = state.wire66 ^ state.wire187;
        state.wire187 = state.wire76 & state.wire187;

        state.wire187 = state.wire6 ^ state.wire187;
        state.wire187 = state.wire187 & ~state.wire30;
        state.wire187 = state.wire74 ^ state.wire187;
        state.wire187 = state.wire54 & ~state.wire187;

        // wire74 has already been read by wire187, so it can be rebuilt here. The new value passes
        // through a NOT wire76 gate and a NOT wire30 mask, takes wire85, is masked by wire54 and
        // takes wire119, and it ends up folded into wire129.
        state.wire74 = state.wire38 & state.wire173;
        state.wire74 = state.wire66 ^ state.wire74;
        state.wire74 = state.wire74 & ~state.wire76;
        state.wire74 = state.wire28 ^ state.wire74;

        state.wire74 = state.wire74 & ~state.wire30;
        state.wire74 = state.wire85 ^ state.wire74;
        state.wire74 = state.wire74 & state.wire54;
        state.wire74 = state.wire119 ^ state.wire74;

        // wire129 keeps its entry bits wherever the chain is 0. The next several fields, wire143,
        // wire52, wire49, wire60, wire128, wire150, wire65 and wire146, each use wire129 as a
        // selector, so wire129 must be complete before they run. It is XORed again and
        // complemented near the end.
        state.wire129 = state.wire74 ^ state.wire129;
        // Each short chain here ANDs or ORs wire129 with one entry field, XORs a second entry
        // field, and in some cases is gated by entry wire161. wire143 reads entry wire52 before
        // wire52 is overwritten with wire129 AND wire126, and wire126 is read for both wire52 and
        // wire60 before wire126 itself changes.
        state.wire143 = state.wire143 & state.wire129;
        state.wire143 = state.wire52 ^ state.wire143;
        state.wire52 = state.wire129 & state.wire126;

        state.wire52 = state.wire90 ^ state.wire52;
        state.wire49 = state.wire129 & state.wire49;
        state.wire49 = state.wire8 ^ state.wire49;

        // wire49 ends as ((wire161 AND (wire8 XOR (wire129 AND wire49))) XOR wire60) XOR wire38,
        // where wire60 is (wire129 OR wire60) XOR wire126. wire38 here is still its entry value.
        state.wire49 = state.wire161 & state.wire49;
        state.wire60 = state.wire129 | state.wire60;
        state.wire60 = state.wire126 ^ state.wire60;
        state.wire49 = state.wire60 ^ state.wire49;

        state.wire49 = state.wire49 ^ state.wire38;

        // wire60, wire126, wire8, wire74, wire119 and wire85 all derive from wire49 and entry
        // wire64, and wire64 is only read in this code. wire126 = wire64 AND NOT wire60 reduces to
        // wire64 AND NOT wire49, the same bits wire85 takes below. With wire64=1 and wire49=1,
        // wire60 is 1 and wire126 is 0; with wire49=0, wire126 is 1.
        state.wire60 = state.wire49 & state.wire64;
        state.wire126 = state.wire64 & ~state.wire60;
        state.wire8 = state.wire49 & ~state.wire64;

        // wire90 = wire14 AND wire49 uses entry wire14, which is never assigned in transform.
        // wire74 is overwritten with wire49 XOR wire64; its previous value can be dropped because
        // it has already gone into wire129.
        state.wire90 = state.wire14 & state.wire49;
        state.wire74 = state.wire49 ^ state.wire64;
        state.wire119 = state.wire64 | state.wire49;

        state.wire85 = state.wire64 & ~state.wire49;
        // wire128 takes wire129 AND NOT its own entry value and XORs wire3. It is then kept only
        // where wire161 is 1 and the chain is 0, and XORed with wire143. Folding it into wire24
        // gives wire24 the value that every later read of wire24 sees, until wire24 is reused as
        // scratch.
        state.wire128 = state.wire129 & ~state.wire128;
        state.wire128 = state.wire3 ^ state.wire128;

        state.wire128 = state.wire161 & ~state.wire128;
        state.wire128 = state.wire143 ^ state.wire128;
        state.wire24 = state.wire128 ^ state.wire24;
        // wire128 becomes (wire24 OR wire86) XOR wire86, which per bit is wire24 AND NOT wire86.
        // With wire24=1 and wire86=0, the OR is 1 and the XOR leaves 1; with wire86=1, the result
        // is 0. The NOT wire44 mask then clears more bits. wire86 and wire44 are still their entry
        // values here.
        state.wire128 = state.wire24 | state.wire86;

        state.wire128 = state.wire86 ^ state.wire128;
        state.wire128 = state.wire128 & ~state.wire44;
        // wire143 is overwritten with NOT wire24 once its earlier value has gone into wire128; no
        // later statement assigns wire143.
        state.wire143 = ~state.wire24;

        // wire3, wire66, wire6 and wire185 are each rebuilt from wire24 and wire86, after their
        // earlier values were consumed above. wire3 = wire44 OR (wire86 AND NOT wire24), wire66 =
        // wire86 XOR wire24, wire6 = that XOR gated by wire44, and wire185 = wire24 OR wire86.
        state.wire3 = state.wire86 & ~state.wire24;
        state.wire3 = state.wire44 | state.wire3;
        state.wire66 = state.wire86 ^ state.wire24;
        state.wire6 = state.wire66 & state.wire44;
        state.wire185 = state.wire24 | state.wire86;

        // wire150 and wire65 use the same wire129-selector pattern as the chains above. Their XOR
        // goes into wire93, which is then paired with NOT wire122; both statements below compute
        // wire93 AND NOT wire122, so wire150 and wire65 end with equal bits.
        state.wire150 = state.wire150 & state.wire129;
        state.wire150 = state.wire168 ^ state.wire150;
        state.wire150 = state.wire161 & ~state.wire150;

        state.wire65 = state.wire129 & ~state.wire65;
        state.wire65 = state.wire17 ^ state.wire65;
        state.wire150 = state.wire65 ^ state.wire150;
        state.wire93 = state.wire150 ^ state.wire93;

        state.wire150 = state.wire93 & ~state.wire122;
        state.wire65 = state.wire93 & ~state.wire122;
        // wire146 follows the wire150 pattern but finishes by XORing wire52, which is (wire129 AND
        // wire126) XOR entry wire90. It is then folded into wire42. After that, wire146 is reused
        // for wire124 AND NOT the new wire42, and wire52 becomes NOT wire42.
        state.wire146 = state.wire146 & state.wire129;
        state.wire146 = state.wire165 ^ state.wire146;
        state.wire146 = state.wire161 & ~state.wire146;
        state.wire146 = state.wire52 ^ state.wire146;

        state.wire42 = state.wire146 ^ state.wire42;
        state.wire146 = state.wire124 & ~state.wire42;
        state.wire52 = ~state.wire42;

        // wire165 is (wire38 AND NOT wire173) XOR wire164, ORed with wire76 and XORed with
        // wire123; here wire173 is still wire46 XOR wire164. Through wire131 and then wire187, it
        // joins the two gated chains already held there, and their sum goes into wire121.
        state.wire165 = state.wire38 & ~state.wire173;
        state.wire165 = state.wire164 ^ state.wire165;
        state.wire165 = state.wire165 | state.wire76;

        state.wire165 = state.wire123 ^ state.wire165;
        state.wire131 = state.wire165 ^ state.wire131;
        state.wire187 = state.wire131 ^ state.wire187;
        // wire121 is the selector for the next block: many fields below are built from wire121
        // combined with their own value or another entry value. wire121 is not changed again until
        // its second in-place XOR near the end.
        state.wire121 = state.wire187 ^ state.wire121;

        // These chains have the shape (wire121 OP x) XOR y, and are often then masked by wire97
        // and ORed with wire83. wire179 reads entry wire88, wire125 and wire0 before any of them
        // is reassigned. wire138 is built from wire88 before wire88 is updated further down.
        state.wire183 = state.wire183 & ~state.wire121;
        state.wire183 = state.wire179 ^ state.wire183;

        state.wire179 = state.wire121 | state.wire88;
        state.wire179 = state.wire125 ^ state.wire179;
        state.wire179 = state.wire97 & ~state.wire179;

        state.wire179 = state.wire0 ^ state.wire179;
        state.wire179 = state.wire179 | state.wire83;

        state.wire96 = state.wire96 & ~state.wire121;
        state.wire96 = state.wire138 ^ state.wire96;
        state.wire96 = state.wire97 & ~state.wire96;

        state.wire142 = state.wire121 & ~state.wire142;
        state.wire142 = state.wire163 ^ state.wire142;

        state.wire138 = state.wire88 & ~state.wire121;
        state.wire138 = state.wire163 ^ state.wire138;

        state.wire92 = state.wire121 | state.wire92;
        state.wire92 = state.wire180 ^ state.wire92;
        state.wire92 = state.wire97 & ~state.wire92;

        state.wire92 = state.wire142 ^ state.wire92;

        // wire48 ends as (((((wire121 OR wire48) XOR wire43) AND wire97) XOR wire138) OR wire83)
        // XOR wire92. It needs the finished wire92 and wire138, so it must come after them. The
        // result goes into wire132, the selector for the next block.
        state.wire48 = state.wire121 | state.wire48;
        state.wire48 = state.wire43 ^ state.wire48;
        state.wire48 = state.wire48 & state.wire97;
        state.wire48 = state.wire138 ^ state.wire48;
        state.wire48 = state.wire48 | state.wire83;
        state.wire48 = state.wire92 ^ state.wire48;

        // wire132 is combined below with wire49, wire60, wire119, wire64, wire85 and wire8 from
        // the wire49 step, and with wire14. wire48 is reused for (wire132 AND NOT wire49) XOR
        // wire85, gated by wire14 and then XORed with wire92.
        state.wire132 = state.wire48 ^ state.wire132;
        state.wire48 = state.wire132 & ~state.wire49;
        state.wire48 = state.wire85 ^ state.wire48;
        state.wire48 = state.wire14 & state.wire48;

        // wire92 = wire49 XOR (wire132 AND NOT wire49), which per bit equals wire49 OR wire132.
        // Where wire49 is 1 the AND term is 0, and where wire49 is 0 the term passes wire132
        // through.
        state.wire92 = state.wire132 & ~state.wire49;
        state.wire92 = state.wire49 ^ state.wire92;
        state.wire48 = state.wire92 ^ state.wire48;
        // wire138 = (wire132 AND wire60) XOR wire74, where wire74 still holds wire49 XOR wire64.
        // The same value goes into wire90, and through wire142 it mixes with wire43 gated by NOT
        // wire14. wire142 reads wire138 before wire138 is rebuilt from wire119 and wire8.
        state.wire138 = state.wire132 & state.wire60;
        state.wire138 = state.wire74 ^ state.wire138;
        state.wire90 = state.wire138 ^ state.wire90;
        state.wire43 = state.wire132 & ~state.wire60;
        state.wire142 = state.wire43 & ~state.wire14;
        state.wire142 = state.wire138 ^ state.wire142;

        state.wire43 = state.wire14 | state.wire43;
        state.wire43 = state.wire92 ^ state.wire43;
        // wire92 becomes wire119 OR wire132 by the same masked-XOR identity, and then takes OR
        // wire14. At this point wire119 still holds wire64 OR wire49.
        state.wire92 = state.wire132 & ~state.wire119;
        state.wire92 = state.wire119 ^ state.wire92;
        state.wire92 = state.wire92 | state.wire14;
        state.wire138 = state.wire132 & state.wire119;
        state.wire138 = state.wire8 ^ state.wire138;

        // wire180 reads wire74 before wire74 is reused. wire74 then becomes wire64 XOR (wire132
        // AND NOT wire64), which equals wire64 OR wire132. wire163 takes the same AND-NOT, gates
        // it by NOT wire14, and XORs it with that OR.
        state.wire180 = state.wire132 & state.wire49;
        state.wire180 = state.wire74 ^ state.wire180;
        state.wire74 = state.wire132 & ~state.wire64;
        state.wire74 = state.wire64 ^ state.wire74;
        state.wire163 = state.wire132 & ~state.wire64;
        state.wire163 = state.wire163 & ~state.wire14;
        state.wire163 = state.wire74 ^ state.wire163;
        // wire74 is reset to wire132 AND wire60 and holds that value until wire126 and wire60 each
        // take it by XOR below. wire0, wire125, wire187 and wire131 draw on wire85, wire60 and
        // wire8, which still hold their values from the wire49/wire64 step.
        state.wire74 = state.wire132 & state.wire60;
        state.wire0 = state.wire132 & state.wire85;
        state.wire0 = state.wire64 ^ state.wire0;
        state.wire125 = state.wire132 & ~state.wire60;
        state.wire125 = state.wire85 ^ state.wire125;
        state.wire187 = state.wire132 & state.wire8;
        state.wire131 = state.wire132 & state.wire64;
        state.wire131 = state.wire8 ^ state.wire131;
        state.wire131 = state.wire131 & ~state.wire14;
        state.wire131 = state.wire180 ^ state.wire131;

        // wire180 is replaced by wire49 XOR wire132 XOR wire14, because its earlier value has
        // already gone into wire131. wire126 takes wire132 by XOR in place, keeps only bits where
        // wire14 is 1 and it is 0, and then XORs wire74.
        state.wire180 = state.wire49 ^ state.wire132;
        state.wire180 = state.wire180 ^ state.wire14;
        state.wire126 = state.wire126 ^ state.wire132;
        state.wire126 = state.wire14 & ~state.wire126;
        state.wire126 = state.wire74 ^ state.wire126;
        // wire119 and wire60 are updated last because earlier statements in this block still
        // needed their wire49/wire64 values. wire119 becomes ((wire132 AND NOT wire119) OR wire14)
        // XOR wire0, and wire60 becomes (((wire132 AND wire60) XOR wire64) AND wire14) XOR wire74.
        state.wire119 = state.wire132 & ~state.wire119;
        state.wire119 = state.wire14 | state.wire119;
        state.wire119 = state.wire0 ^ state.wire119;
        state.wire60 = state.wire132 & state.wire60;
        state.wire60 = state.wire64 ^ state.wire60;
        state.wire60 = state.wire14 & state.wire60;
        state.wire60 = state.wire74 ^ state.wire60;
        // wire88 first takes wire121 in place, and that sum goes into wire96 before wire88 is
        // reused twice. The first reuse is (wire121 OR wire181) XOR wire18, feeding wire141. The
        // second is (wire182 AND NOT wire121) XOR wire184, feeding wire164. This is wire164's
        // first change, so every earlier read saw its entry value.
        state.wire88 = state.wire88 ^ state.wire121;
        state.wire96 = state.wire88 ^ state.wire96;
        state.wire88 = state.wire121 | state.wire181;
        state.wire88 = state.wire18 ^ state.wire88;
        state.wire141 = state.wire88 ^ state.wire141;
        state.wire141 = state.wire141 & ~state.wire83;
        state.wire88 = state.wire182 & ~state.wire121;
        state.wire88 = state.wire184 ^ state.wire88;
        state.wire164 = state.wire88 ^ state.wire164;

        // wire88 ends as NOT wire164; no later statement reassigns wire88.
        state.wire88 = ~state.wire164;

        // wire34 takes (wire87 AND wire121) XOR wire57 into its own value and is then paired with
        // wire124 by AND-NOT both ways, AND, XOR, NOT and OR. wire165 = wire124 AND NOT wire8
        // reduces to wire124 AND NOT wire34, matching wire0. wire177 = wire95 AND NOT wire124
        // reduces to wire34 AND NOT wire124, matching wire18.
        state.wire18 = state.wire87 & state.wire121;
        state.wire18 = state.wire57 ^ state.wire18;
        state.wire34 = state.wire18 ^ state.wire34;

        state.wire18 = state.wire34 & ~state.wire124;
        state.wire0 = state.wire124 & ~state.wire34;
        state.wire8 = state.wire34 & state.wire124;
        state.wire165 = state.wire124 & ~state.wire8;
        state.wire123 = state.wire34 ^ state.wire124;

        // wire17 needs both wire123 (wire34 XOR wire124) and the wire42 just formed. Its value is
        // kept until wire33 (wire26 AND NOT wire123) is XORed into it.
        state.wire17 = state.wire123 & state.wire42;
        state.wire168 = ~state.wire34;
        state.wire95 = state.wire34 | state.wire124;

        state.wire177 = state.wire95 & ~state.wire124;
        // wire157, wire182 and wire166 use the wire121 selector shape. wire182 reads its own entry
        // value in the AND-NOT before being overwritten. Its sum goes into wire108, which together
        // with wire122 and wire93 then produces the new wire182 and wire184.
        state.wire157 = state.wire121 | state.wire157;
        state.wire157 = state.wire114 ^ state.wire157;
        state.wire157 = state.wire157 & state.wire97;
        state.wire182 = state.wire121 & ~state.wire182;
        state.wire182 = state.wire184 ^ state.wire182;
        state.wire108 = state.wire182 ^ state.wire108;

        state.wire182 = state.wire108 & state.wire122;
        state.wire184 = state.wire108 & ~state.wire93;
        state.wire166 = state.wire121 | state.wire166;
        state.wire166 = state.wire162 ^ state.wire166;
        // wire144 takes wire166 in place, and wire141 then takes wire144. So wire20 receives the
        // sum of the wire88/wire18 chain masked by NOT wire83 and the wire166 chain.
        state.wire144 = state.wire166 ^ state.wire144;

        state.wire141 = state.wire144 ^ state.wire141;
        state.wire20 = state.wire141 ^ state.wire20;

        // wire19 uses the same selector shape, is masked by NOT wire83, XORs wire96 and goes into
        // wire135. wire135 is assigned only here, so every later read gets this value. wire19 is
        // then restarted as wire135 AND wire24.
        state.wire19 = state.wire19 & state.wire121;
        state.wire19 = state.wire181 ^ state.wire19;
        state.wire19 = state.wire97 & ~state.wire19;
        state.wire19 = state.wire183 ^ state.wire19;

        state.wire19 = state.wire19 & ~state.wire83;
        state.wire19 = state.wire96 ^ state.wire19;
        state.wire135 = state.wire19 ^ state.wire135;
        state.wire19 = state.wire135 & state.wire24;

        // wire162 uses entry wire70 before wire70 becomes NOT wire179. wire179 takes wire157 and
        // then wire46. wire46 still holds its value from the top of transform, and it must be read
        // here before it is rebuilt just below.
        state.wire162 = state.wire162 & ~state.wire121;
        state.wire162 = state.wire70 ^ state.wire162;
        state.wire157 = state.wire162 ^ state.wire157;
        state.wire179 = state.wire157 ^ state.wire179;

        state.wire179 = state.wire179 ^ state.wire46;

        // wire157 and wire162 are reset to wire179 OR wire44 and wire179 AND wire44, because their
        // chain values have just gone into wire179.
        state.wire157 = state.wire179 | state.wire44;
        state.wire162 = state.wire179 & state.wire44;
        state.wire70 = ~state.wire179;
        // wire87 was read for wire34 before this reuse. Its new value goes into wire149, and
        // wire87 then holds NOT wire149, which no later statement changes.
        state.wire87 = state.wire121 | state.wire87;

        state.wire87 = state.wire57 ^ state.wire87;
        state.wire149 = state.wire87 ^ state.wire149;

        state.wire87 = ~state.wire149;
        // wire38, wire173, wire99, wire28 and wire33 are read together with wire46 to build
        // wire173. After an OR with wire30, a mask that keeps bits where wire54 is 1 and the chain
        // is 0, and an XOR with wire58, the result goes into wire9. wire46 is rebuilt here as
        // (wire38 AND NOT wire46) XOR wire28.
        state.wire173 = state.wire38 & state.wire173;
        state.wire173 = state.wire99 ^ state.wire173;

        state.wire173 = state.wire76 & state.wire173;
        state.wire46 = state.wire38 & ~state.wire46;
        state.wire46 = state.wire28 ^ state.wire46;
        state.wire173 = state.wire46 ^ state.wire173;

        state.wire173 = state.wire30 | state.wire173;
        state.wire33 = state.wire46 ^ state.wire33;
        state.wire173 = state.wire33 ^ state.wire173;
        state.wire173 = state.wire54 & ~state.wire173;

        state.wire173 = state.wire58 ^ state.wire173;

        // wire9 takes the chain in place and, together with entry wire89, wire112, wire115 and
        // wire134, drives the next block. wire173 is reused for wire9 OR wire89. wire58 and wire33
        // read it before it becomes (wire112 AND NOT wire173) XOR wire58.
        state.wire9 = state.wire173 ^ state.wire9;
        state.wire173 = state.wire9 | state.wire89;

        state.wire58 = state.wire115 | state.wire173;
        state.wire58 = state.wire9 ^ state.wire58;
        state.wire33 = state.wire173 & state.wire112;
        state.wire173 = state.wire112 & ~state.wire173;
        state.wire173 = state.wire58 ^ state.wire173;

        // wire58 = wire89 AND NOT wire9, so wire28 = wire89 AND NOT wire58 reduces to wire89 AND
        // wire9. Per bit, wire89=1 with wire9=0 gives wire58=1 and wire28=0, and wire89=1 with
        // wire9=1 gives wire28=1.
        state.wire58 = state.wire89 & ~state.wire9;
        state.wire28 = state.wire89 & ~state.wire58;

        // wire133 and wire118 each take wire58 in place. wire133 is then masked by NOT wire112 and
        // XORs wire158, which still holds its entry value because wire158 is reassigned only a few
        // statements below.
        state.wire133 = state.wire58 ^ state.wire133;
        state.wire133 = state.wire133 & ~state.wire112;
        state.wire133 = state.wire158 ^ state.wire133;

        state.wire118 = state.wire58 ^ state.wire118;

        // This is wire38's first assignment, after every read of its entry value; it becomes wire9
        // AND NOT wire89. wire76 is also assigned here for the first time, and after wire118 is
        // XORed in, it goes into wire35.
        state.wire38 = state.wire9 & ~state.wire89;
        state.wire76 = state.wire112 & ~state.wire38;
        state.wire76 = state.wire118 ^ state.wire76;

        state.wire35 = state.wire76 ^ state.wire35;
        // wire153 takes wire38 in place, keeps bits where wire112 is 0, XORs wire28 (wire89 AND
        // wire9), and keeps bits where wire134 is 1 and it is 0. wire28 is then reused for wire89
        // OR wire38. That OR equals wire89 OR wire9, because wire38 adds only bits where wire9 is
        // 1 and wire89 is 0.
        state.wire153 = state.wire38 ^ state.wire153;

        state.wire153 = state.wire112 & ~state.wire153;
        state.wire153 = state.wire28 ^ state.wire153;
        state.wire153 = state.wire134 & ~state.wire153;

        state.wire28 = state.wire89 | state.wire38;

        // wire76 becomes wire9 XOR wire89. wire118 = wire76 XOR (wire76 AND NOT wire115) reduces
        // to wire76 AND wire115: with both at 1, the AND-NOT is 0 and the XOR gives 1. It is then
        // gated by wire112, XORs wire158, is masked by wire134, XORs wire173 and is ORed with
        // wire63.
        state.wire76 = state.wire9 ^ state.wire89;
        state.wire118 = state.wire76 & ~state.wire115;
        state.wire118 = state.wire76 ^ state.wire118;
        state.wire118 = state.wire118 & state.wire112;
        state.wire118 = state.wire158 ^ state.wire118;
        state.wire118 = state.wire134 & ~state.wire118;
        state.wire118 = state.wire173 ^ state.wire118;
        state.wire118 = state.wire63 | state.wire118;
        // wire109 takes wire76 in place. wire173 = wire109 XOR (wire109 AND NOT wire112) equals
        // wire109 AND wire112, the same bits given to wire158 next. wire109 is then reused for
        // (wire112 AND NOT wire109) XOR wire58, which reads wire109 before overwriting it.
        state.wire109 = state.wire76 ^ state.wire109;
        state.wire173 = state.wire109 & ~state.wire112;
        state.wire173 = state.wire109 ^ state.wire173;
        state.wire158 = state.wire109 & state.wire112;
        state.wire109 = state.wire112 & ~state.wire109;
        state.wire109 = state.wire58 ^ state.wire109;
        // wire58, wire38 and wire33 are reused in turn. wire58 reads wire38 (wire9 AND NOT wire89)
        // before wire38 becomes wire76 XOR wire115, and wire33 then takes that new wire38. The
        // chain ends in wire118 and goes into wire26, which is assigned only here.
        state.wire58 = state.wire115 | state.wire76;
        state.wire58 = state.wire38 ^ state.wire58;
        state.wire58 = state.wire112 & ~state.wire58;
        state.wire38 = state.wire76 ^ state.wire115;
        state.wire33 = state.wire38 ^ state.wire33;
        state.wire153 = state.wire33 ^ state.wire153;
        state.wire118 = state.wire153 ^ state.wire118;
        state.wire26 = state.wire118 ^ state.wire26;
        // wire26 is crossed with wire135 and with the wire34/wire124 values built earlier. Each
        // new field reads wire26 together with one of wire95, wire18, wire34, wire124, wire8,
        // wire165, wire0 or wire177. Several of these are overwritten later in this block, so each
        // read must come before that field's rewrite.
        state.wire118 = state.wire135 & ~state.wire26;
        state.wire33 = state.wire26 & state.wire95;
        state.wire38 = state.wire26 & state.wire18;
        state.wire38 = state.wire177 ^ state.wire38;
        state.wire99 = state.wire26 & state.wire34;
        state.wire99 = state.wire123 ^ state.wire99;
        state.wire99 = state.wire99 & state.wire42;
        state.wire57 = state.wire26 ^ state.wire135;
        state.wire96 = state.wire26 & state.wire124;
        state.wire96 = state.wire34 ^ state.wire96;
        state.wire183 = state.wire96 & ~state.wire42;
        state.wire181 = state.wire26 & ~state.wire34;
        state.wire181 = state.wire18 ^ state.wire181;
        state.wire181 = state.wire181 & ~state.wire42;
        // wire177 = wire26 AND NOT wire177 uses the wire34 AND NOT wire124 value. It then XORs
        // wire0 (wire124 AND NOT wire34) and is cleared where wire42 is 1. Many values in this
        // block are masked or ORed by the same wire42, so wire42 must not change until they are
        // built.
        state.wire177 = state.wire26 & ~state.wire177;
        state.wire177 = state.wire0 ^ state.wire177;
        state.wire177 = state.wire177 & ~state.wire42;
        state.wire18 = state.wire26 & ~state.wire8;
        state.wire18 = state.wire95 ^ state.wire18;
        state.wire141 = state.wire26 & state.wire124;
        state.wire183 = state.wire141 ^ state.wire183;
        state.wire141 = state.wire26 & ~state.wire165;
        state.wire141 = state.wire123 ^ state.wire141;
        state.wire144 = state.wire42 | state.wire141;
        state.wire166 = state.wire26 & ~state.wire34;
        state.wire166 = state.wire124 ^ state.wire166;
        state.wire114 = state.wire42 | state.wire166;
        state.wire166 = state.wire42 | state.wire166;
        state.wire0 = state.wire26 & state.wire0;
        state.wire0 = state.wire42 | state.wire0;
        // wire175 = wire26 AND wire135, so wire71 = wire135 AND NOT wire175 reduces to wire135 AND
        // NOT wire26. wire101 = wire127 AND NOT wire135, with wire127 = wire26 OR wire135, reduces
        // to wire26 AND NOT wire135, the same bits as wire139. wire147 and wire154 both become
        // wire105 AND wire139.
        state.wire175 = state.wire26 & state.wire135;
        state.wire71 = state.wire135 & ~state.wire175;
        state.wire104 = state.wire105 & state.wire175;
        state.wire127 = state.wire26 | state.wire135;
        state.wire101 = state.wire127 & ~state.wire135;
        state.wire139 = state.wire26 & ~state.wire135;
        state.wire147 = state.wire105 & state.wire139;
        state.wire154 = state.wire105 & state.wire139;
        // wire156 is first (wire26 AND NOT wire165) XOR wire95 and is added into both wire0 and
        // wire144 before it is rebuilt. The rebuild is wire95 XOR (wire26 AND NOT wire95), which
        // equals wire95 OR wire26, then OR wire42 and XOR wire33.
        state.wire156 = state.wire26 & ~state.wire165;
        state.wire156 = state.wire95 ^ state.wire156;
        state.wire0 = state.wire156 ^ state.wire0;
        state.wire144 = state.wire156 ^ state.wire144;
        state.wire156 = state.wire26 & ~state.wire95;
        state.wire156 = state.wire95 ^ state.wire156;
        state.wire156 = state.wire42 | state.wire156;
        state.wire156 = state.wire33 ^ state.wire156;
        state.wire33 = state.wire26 & ~state.wire165;
        state.wire72 = state.wire42 | state.wire33;
        state.wire72 = state.wire141 ^ state.wire72;
        state.wire114 = state.wire33 ^ state.wire114;
        // wire33 is reused as wire26 AND NOT wire123, feeding wire141 (masked by NOT wire42, then
        // XOR wire18) and wire17. It is then rebuilt as wire124 XOR (wire26 AND NOT wire124),
        // equal to wire124 OR wire26, masked by NOT wire42 and XORed with wire96.
        state.wire33 = state.wire26 & ~state.wire123;
        state.wire141 = state.wire33 & ~state.wire42;
        state.wire141 = state.wire18 ^ state.wire141;
        state.wire17 = state.wire33 ^ state.wire17;
        state.wire33 = state.wire26 & ~state.wire124;
        state.wire33 = state.wire124 ^ state.wire33;
        state.wire33 = state.wire33 & ~state.wire42;
        state.wire33 = state.wire96 ^ state.wire33;
        // wire96 becomes (wire26 AND NOT wire34) XOR wire123 and is added into wire166 and
        // wire177. Between those two uses, wire42 is overwritten with (wire96 AND NOT wire42) XOR
        // wire38, which reads the old wire42 one last time. No later statement assigns wire42.
        state.wire96 = state.wire26 & ~state.wire34;
        state.wire96 = state.wire123 ^ state.wire96;
        state.wire166 = state.wire96 ^ state.wire166;
        state.wire42 = state.wire96 & ~state.wire42;
        state.wire42 = state.wire38 ^ state.wire42;
        state.wire177 = state.wire96 ^ state.wire177;
        // wire95 becomes (wire26 AND wire95) XOR wire8, with wire8 still wire34 AND wire124, and
        // goes into wire146. wire95 and wire8 are then free for reuse in the
        // wire9/wire115/wire112/wire134/wire63 chains that follow.
        state.wire95 = state.wire26 & state.wire95;
        state.wire95 = state.wire8 ^ state.wire95;
        state.wire146 = state.wire95 ^ state.wire146;
        state.wire95 = state.wire9 & ~state.wire115;
        state.wire8 = state.wire95 & state.wire112;
        state.wire8 = state.wire134 & state.wire8;
        state.wire8 = state.wire173 ^ state.wire8;
        state.wire8 = state.wire63 | state.wire8;
        // wire36 takes wire9 AND wire89 into its entry value by XOR and is gated by wire112; it
        // keeps that value until wire69 finishes it. wire58 gathers this block's last terms, gated
        // by wire134 and wire63, and goes into wire30. This is wire30's first change.
        state.wire173 = state.wire9 & state.wire89;
        state.wire36 = state.wire173 ^ state.wire36;
        state.wire36 = state.wire36 & state.wire112;
        state.wire173 = state.wire9 & ~state.wire115;
        state.wire173 = state.wire76 ^ state.wire173;
        state.wire58 = state.wire173 ^ state.wire58;
        state.wire58 = state.wire134 & ~state.wire58;
        state.wire58 = state.wire109 ^ state.wire58;
        state.wire58 = state.wire63 & state.wire58;
        state.wire58 = state.wire153 ^ state.wire58;
        // wire30 and entry wire44 are now combined by XOR, AND, AND-NOT both ways, OR and NOT.
        // wire173 = wire30 OR wire109 reduces to wire30 OR wire44. wire96 = wire30 AND NOT wire76
        // reduces to wire30 AND wire44, the same bits as wire153. wire111 is set to NOT wire30 and
        // not changed afterwards.
        state.wire30 = state.wire58 ^ state.wire30;
        state.wire58 = state.wire44 ^ state.wire30;
        state.wire153 = state.wire44 & state.wire30;
        state.wire109 = state.wire44 & ~state.wire30;
        state.wire173 = state.wire30 | state.wire109;
        state.wire173 = state.wire173 & ~state.wire179;
        state.wire76 = state.wire30 & ~state.wire44;
        state.wire96 = state.wire30 & ~state.wire76;
        state.wire38 = state.wire96 & ~state.wire179;
        state.wire123 = state.wire179 | state.wire96;

        state.wire18 = state.wire44 | state.wire30;
        state.wire111 = ~state.wire30;

        // wire69 reads wire28, which holds wire89 OR wire9. wire28 is then reused for a
        // wire112/wire95/wire134 chain that takes wire133 and passes through wire8 into wire40.
        // wire40 is assigned only here, and wire8 then holds NOT wire40.
        state.wire69 = state.wire115 | state.wire9;
        state.wire69 = state.wire28 ^ state.wire69;
        state.wire28 = state.wire112 | state.wire69;
        state.wire28 = state.wire95 ^ state.wire28;

        state.wire28 = state.wire134 & state.wire28;
        state.wire28 = state.wire133 ^ state.wire28;
        state.wire8 = state.wire28 ^ state.wire8;

        state.wire40 = state.wire8 ^ state.wire40;
        state.wire8 = ~state.wire40;
        // wire36 and wire158 each take wire69 by XOR. wire36 is then gated by wire134, XORs
        // wire158, is masked by NOT wire63 and XORs wire35 before it goes into wire12.
        state.wire36 = state.wire69 ^ state.wire36;
        state.wire36 = state.wire134 & state.wire36;
        state.wire158 = state.wire69 ^ state.wire158;

        state.wire36 = state.wire158 ^ state.wire36;
        state.wire36 = state.wire36 & ~state.wire63;
        state.wire36 = state.wire35 ^ state.wire36;

        // wire12 and wire20 are paired in the same way as wire30 and wire44. wire28 = wire69 OR
        // wire20, with wire69 = wire12 AND NOT wire20, reduces to wire12 OR wire20, because where
        // wire20 is 0, wire69 passes wire12 through.
        state.wire12 = state.wire36 ^ state.wire12;
        state.wire36 = state.wire20 & ~state.wire12;
        state.wire35 = state.wire36 & ~state.wire122;
        state.wire158 = state.wire12 ^ state.wire20;
        state.wire69 = state.wire12 & ~state.wire20;
        state.wire28 = state.wire69 | state.wire20;

        state.wire133 = ~state.wire12;
        state.wire95 = state.wire20 & state.wire12;
        // wire91 still holds the OR with wire76 from the start and now takes the rebuilt wire46.
        // The sum passes through wire94, gated by wire54 and XORed with wire73, into wire61, which
        // then selects the next chains.
        state.wire91 = state.wire46 ^ state.wire91;
        state.wire94 = state.wire91 ^ state.wire94;

        state.wire94 = state.wire54 & state.wire94;
        state.wire94 = state.wire73 ^ state.wire94;
        // The next chains pair wire61 with wire100, wire39, wire136, wire171, wire186, wire151 and
        // others, most still at their entry values. wire46 is reused again as scratch here. wire39
        // is read here and reassigned only much further down.
        state.wire61 = state.wire94 ^ state.wire61;
        state.wire94 = state.wire61 & ~state.wire100;
        state.wire94 = state.wire136 ^ state.wire94;
        state.wire73 = state.wire61 & ~state.wire39;
        state.wire73 = state.wire1 ^ state.wire73;
        state.wire73 = state.wire73 & ~state.wire15;
        state.wire73 = state.wire81 ^ state.wire73;
        state.wire91 = state.wire61 & ~state.wire39;
        state.wire91 = state.wire39 ^ state.wire91;
        state.wire91 = state.wire31 | state.wire91;
        state.wire46 = state.wire61 & state.wire136;
        state.wire46 = state.wire39 ^ state.wire46;
        state.wire98 = state.wire61 & state.wire171;
        state.wire98 = state.wire155 ^ state.wire98;
        state.wire113 = state.wire98 ^ state.wire113;
        state.wire98 = state.wire61 & ~state.wire136;
        state.wire98 = state.wire1 ^ state.wire98;
        state.wire68 = state.wire61 & state.wire171;
        state.wire91 = state.wire68 ^ state.wire91;
        state.wire91 = state.wire23 & state.wire91;
        state.wire68 = state.wire61 & ~state.wire186;
        state.wire68 = state.wire15 | state.wire68;
        state.wire68 = state.wire46 ^ state.wire68;
        state.wire46 = state.wire61 & ~state.wire100;
        state.wire46 = state.wire155 ^ state.wire46;
        state.wire13 = state.wire61 & state.wire171;
        state.wire13 = state.wire100 ^ state.wire13;
        state.wire13 = state.wire31 | state.wire13;
        // wire151 takes wire61 AND NOT its own entry value, XORs wire130 and goes into wire159.
        // Together with wire86 and wire24, wire159 drives the next block. wire151 and wire130 are
        // then reused for two mirror chains: ((wire159 AND wire86) AND NOT wire24) XOR wire86, and
        // ((wire86 AND NOT wire159) AND NOT wire24) XOR wire86.
        state.wire151 = state.wire61 & ~state.wire151;
        state.wire151 = state.wire130 ^ state.wire151;
        state.wire159 = state.wire151 ^ state.wire159;
        state.wire151 = state.wire159 & state.wire86;
        state.wire151 = state.wire151 & ~state.wire24;
        state.wire151 = state.wire86 ^ state.wire151;
        state.wire6 = state.wire151 ^ state.wire6;
        state.wire130 = state.wire86 & ~state.wire159;
        state.wire130 = state.wire130 & ~state.wire24;
        state.wire130 = state.wire86 ^ state.wire130;
        // wire137 = wire159 AND NOT wire86. wire116 = wire137 XOR (wire137 AND NOT wire24) reduces
        // to wire137 AND wire24: where wire24 is 1, the AND-NOT is 0 and wire137 passes through.
        // This is added into wire128.
        state.wire137 = state.wire159 & ~state.wire86;
        state.wire116 = state.wire137 & ~state.wire24;
        state.wire116 = state.wire137 ^ state.wire116;
        state.wire128 = state.wire116 ^ state.wire128;

        // wire116 and wire137 are reused at once, wire116 for (wire24 OR wire137) XOR wire86 and
        // wire137 for wire24 OR wire137. The second statement still reads the old wire137. Both
        // new values are read again further down before they are replaced.
        state.wire116 = state.wire24 | state.wire137;
        state.wire116 = state.wire86 ^ state.wire116;
        state.wire137 = state.wire24 | state.wire137;
        state.wire79 = state.wire159 | state.wire86;
        state.wire79 = state.wire79 ^ state.wire24;
        state.wire79 = state.wire79 & state.wire44;
        // wire106 = (wire159 AND NOT wire24) XOR wire86 is read by wire152, wire151 and wire79
        // before wire106 becomes NOT wire159, so those reads must stay above that statement.
        state.wire106 = state.wire159 & ~state.wire24;
        state.wire106 = state.wire86 ^ state.wire106;
        state.wire152 = state.wire44 | state.wire106;
        state.wire152 = state.wire151 ^ state.wire152;
        state.wire151 = state.wire106 & ~state.wire44;
        state.wire151 = state.wire86 ^ state.wire151;
        state.wire79 = state.wire106 ^ state.wire79;

        state.wire106 = ~state.wire159;
        // wire80 = wire159 XOR wire86 is added into wire185, which still holds wire24 OR wire86.
        // It is then reused through ORs with wire24 and wire44 to build wire59, wire137 and
        // wire16.
        state.wire80 = state.wire159 ^ state.wire86;
        state.wire185 = state.wire80 ^ state.wire185;
        state.wire59 = state.wire44 | state.wire185;
        state.wire59 = state.wire137 ^ state.wire59;

        state.wire185 = state.wire185 & ~state.wire44;
        state.wire137 = state.wire24 | state.wire80;
        state.wire137 = state.wire159 ^ state.wire137;
        state.wire16 = state.wire44 | state.wire137;
        state.wire16 = state.wire86 ^ state.wire16;

        state.wire137 = state.wire44 | state.wire137;
        state.wire137 = state.wire116 ^ state.wire137;
        state.wire116 = state.wire24 | state.wire80;
        state.wire116 = state.wire86 ^ state.wire116;
        // This is wire86's first change, so every earlier read saw its entry value. (wire116 AND
        // NOT wire44) XOR wire116 equals wire116 AND wire44: with wire116=1 and wire44=1, the
        // AND-NOT is 0 and the XOR gives 1.
        state.wire86 = state.wire116 & ~state.wire44;

        state.wire86 = state.wire116 ^ state.wire86;
        state.wire116 = state.wire80 ^ state.wire24;
        state.wire3 = state.wire116 ^ state.wire3;
        state.wire116 = state.wire80 & ~state.wire24;
        state.wire116 = state.wire159 ^ state.wire116;
        state.wire185 = state.wire116 ^ state.wire185;

        // wire80 becomes (wire80 AND wire44) XOR wire66, where wire66 still holds wire86 XOR
        // wire24. wire159 becomes (wire159 AND NOT wire44) XOR wire130.
        state.wire80 = state.wire80 & state.wire44;
        state.wire80 = state.wire66 ^ state.wire80;
        state.wire159 = state.wire159 & ~state.wire44;
        state.wire159 = state.wire130 ^ state.wire159;

        // wire2 takes the wire61-selected wire148 chain in place. With wire135, wire24, wire105,
        // wire127, wire149 and wire10, it drives the next block; wire105 and wire10 are only read
        // in transform.
        state.wire148 = state.wire61 & ~state.wire148;
        state.wire148 = state.wire172 ^ state.wire148;
        state.wire2 = state.wire148 ^ state.wire2;

        state.wire148 = state.wire105 & state.wire2;
        state.wire148 = state.wire57 ^ state.wire148;
        state.wire172 = state.wire135 & state.wire2;

        state.wire101 = state.wire2 | state.wire101;
        state.wire101 = state.wire118 ^ state.wire101;
        state.wire130 = state.wire2 & ~state.wire24;

        // wire66 is reused for wire130 XOR wire135, with wire130 = wire2 AND NOT wire24. wire116 =
        // wire130 XOR (wire135 AND wire130) reduces to wire130 AND NOT wire135 and is then gated
        // by wire149.
        state.wire66 = state.wire130 ^ state.wire135;
        state.wire116 = state.wire135 & state.wire130;
        state.wire116 = state.wire130 ^ state.wire116;
        state.wire116 = state.wire116 & state.wire149;

        state.wire130 = state.wire127 & ~state.wire2;
        state.wire130 = state.wire139 ^ state.wire130;
        state.wire75 = state.wire2 | state.wire71;
        state.wire75 = state.wire10 & ~state.wire75;
        state.wire175 = state.wire175 ^ state.wire2;
        state.wire104 = state.wire175 ^ state.wire104;
        state.wire104 = state.wire10 & ~state.wire104;
        state.wire104 = state.wire148 ^ state.wire104;
        // wire148 has just been read into wire104 and is now overwritten. (wire2 OR wire127) XOR
        // wire127 equals wire2 AND NOT wire127, and this feeds wire147, which is then gated by
        // wire10.
        state.wire148 = state.wire2 | state.wire127;
        state.wire148 = state.wire127 ^ state.wire148;
        state.wire147 = state.wire148 ^ state.wire147;
        state.wire147 = state.wire10 & state.wire147;
        // wire175 = wire2 OR wire24, and wire169 = wire175 XOR (wire135 AND NOT wire175) reduces
        // to wire175 OR wire135. wire175 is narrowed to wire2 AND NOT wire24 only after wire169,
        // wire116, wire120, wire103 and wire25 have read the wider value.
        state.wire175 = state.wire2 | state.wire24;
        state.wire169 = state.wire135 & ~state.wire175;
        state.wire169 = state.wire175 ^ state.wire169;
        state.wire169 = state.wire149 | state.wire169;
        state.wire116 = state.wire175 ^ state.wire116;
        state.wire120 = state.wire135 & state.wire175;
        state.wire103 = state.wire149 | state.wire175;
        state.wire25 = state.wire135 & state.wire175;
        state.wire25 = state.wire24 ^ state.wire25;
        state.wire169 = state.wire25 ^ state.wire169;
        state.wire169 = state.wire169 & ~state.wire40;
        state.wire175 = state.wire175 & ~state.wire24;
        // wire25 is reused as (wire118 AND NOT wire2) XOR wire57 and is gated by wire105 both
        // ways, into wire145 and wire77. wire107 = NOT wire2 is set here and not changed later.
        state.wire25 = state.wire118 & ~state.wire2;
        state.wire25 = state.wire57 ^ state.wire25;
        state.wire145 = state.wire105 & ~state.wire25;
        state.wire77 = state.wire105 & state.wire25;
        state.wire107 = ~state.wire2;
        state.wire188 = state.wire2 | state.wire127;
        state.wire188 = state.wire71 ^ state.wire188;
        state.wire188 = state.wire105 & state.wire188;
        state.wire188 = state.wire101 ^ state.wire188;
        state.wire101 = state.wire2 | state.wire135;
        state.wire101 = state.wire127 ^ state.wire101;
        state.wire170 = state.wire105 & ~state.wire101;
        // wire62 = wire24 AND NOT wire2 is read by wire189, wire190 and wire66 before it is
        // narrowed by wire149. wire192 = wire2 XOR wire24 is never reassigned, and wire193,
        // wire194, wire66, wire120 and wire145 read it.
        state.wire62 = state.wire24 & ~state.wire2;
        state.wire189 = state.wire135 & state.wire62;
        state.wire189 = state.wire189 & ~state.wire149;
        state.wire190 = state.wire149 | state.wire62;
        state.wire190 = state.wire66 ^ state.wire190;
        state.wire66 = state.wire135 & state.wire62;
        state.wire62 = state.wire62 & state.wire149;
        state.wire191 = state.wire139 & ~state.wire2;
        state.wire191 = state.wire10 & ~state.wire191;
        state.wire192 = state.wire2 ^ state.wire24;
        state.wire193 = state.wire192 & ~state.wire149;
        state.wire194 = state.wire135 & ~state.wire192;
        state.wire194 = state.wire24 ^ state.wire194;
        state.wire62 = state.wire194 ^ state.wire62;
        state.wire62 = state.wire40 | state.wire62;
        state.wire62 = state.wire116 ^ state.wire62;
        state.wire66 = state.wire192 ^ state.wire66;
        state.wire193 = state.wire66 ^ state.wire193;
        state.wire193 = state.wire193 & ~state.wire40;
        // wire66 is rebuilt twice. First it is ((wire127 AND NOT wire2) XOR wire57) gated by
        // wire105 and XORed with wire25, going into wire75. Then it is (wire71 OR wire105) XOR
        // wire25, going into wire191 and on into wire75, which is finally added into wire45.
        state.wire66 = state.wire127 & ~state.wire2;
        state.wire66 = state.wire57 ^ state.wire66;
        state.wire66 = state.wire105 & state.wire66;
        state.wire66 = state.wire25 ^ state.wire66;
        state.wire75 = state.wire66 ^ state.wire75;
        state.wire75 = state.wire34 | state.wire75;
        state.wire57 = state.wire57 & ~state.wire2;
        state.wire77 = state.wire57 ^ state.wire77;
        state.wire71 = state.wire2 | state.wire71;
        state.wire71 = state.wire135 ^ state.wire71;
        state.wire66 = state.wire71 | state.wire105;
        state.wire66 = state.wire25 ^ state.wire66;
        state.wire191 = state.wire66 ^ state.wire191;
        state.wire75 = state.wire191 ^ state.wire75;
        state.wire45 = state.wire75 ^ state.wire45;
        state.wire145 = state.wire71 ^ state.wire145;
        // wire127 becomes (wire127 AND NOT wire2) XOR wire135 and feeds wire170 and wire147. It is
        // then reset to wire2 AND wire24 for the wire101, wire120 and wire19 chains. wire101 reads
        // wire19 (wire135 AND wire24) before wire19 is rebuilt.
        state.wire127 = state.wire127 & ~state.wire2;
        state.wire127 = state.wire135 ^ state.wire127;
        state.wire170 = state.wire127 ^ state.wire170;
        state.wire127 = state.wire127 & ~state.wire105;
        state.wire127 = state.wire101 ^ state.wire127;
        state.wire147 = state.wire127 ^ state.wire147;
        state.wire147 = state.wire34 | state.wire147;
        state.wire127 = state.wire2 & state.wire24;
        state.wire101 = state.wire149 | state.wire127;
        state.wire101 = state.wire19 ^ state.wire101;
        state.wire101 = state.wire40 | state.wire101;
        state.wire120 = state.wire127 ^ state.wire120;
        state.wire19 = state.wire135 & state.wire127;
        state.wire71 = state.wire40 | state.wire19;
        state.wire101 = state.wire19 ^ state.wire101;
        // wire120 is reused three times, each right after its previous value is consumed. Its
        // values go in turn into wire19, into wire71, and into wire189, which is then masked by
        // NOT wire40 and XORs wire190.
        state.wire19 = state.wire135 & ~state.wire127;
        state.wire19 = state.wire2 ^ state.wire19;
        state.wire19 = state.wire19 & ~state.wire149;
        state.wire19 = state.wire120 ^ state.wire19;
        state.wire120 = state.wire135 & ~state.wire127;
        state.wire120 = state.wire149 | state.wire120;
        state.wire120 = state.wire192 ^ state.wire120;
        state.wire71 = state.wire120 ^ state.wire71;
        state.wire172 = state.wire127 ^ state.wire172;
        state.wire120 = state.wire135 & ~state.wire127;
        state.wire120 = state.wire24 ^ state.wire120;
        state.wire189 = state.wire120 ^ state.wire189;
        state.wire189 = state.wire189 & ~state.wire40;
        state.wire189 = state.wire190 ^ state.wire189;
        // wire24 AND NOT wire127 reads the wire2 AND wire24 value, so it reduces to wire24 AND NOT
        // wire2. That is then inverted under wire135, XORed with wire175 (wire2 AND NOT wire24),
        // and kept only where wire149 is 1 and it is 0.
        state.wire127 = state.wire24 & ~state.wire127;
        state.wire127 = state.wire135 & ~state.wire127;
        state.wire127 = state.wire175 ^ state.wire127;
        state.wire127 = state.wire149 & ~state.wire127;
        state.wire175 = state.wire135 & state.wire2;
        state.wire175 = state.wire2 ^ state.wire175;
        state.wire175 = state.wire175 & ~state.wire149;
        state.wire175 = state.wire172 ^ state.wire175;
        // wire172 = wire135 XOR (wire135 AND NOT wire2) equals wire135 AND wire2. wire24 has just
        // been read for the last time as the value set from wire128, so from here it serves as
        // scratch through wire148, wire10 and wire188.
        state.wire172 = state.wire135 & ~state.wire2;
        state.wire172 = state.wire135 ^ state.wire172;
        state.wire24 = state.wire172 & ~state.wire105;
        state.wire24 = state.wire148 ^ state.wire24;
        state.wire24 = state.wire10 & ~state.wire24;
        state.wire24 = state.wire188 ^ state.wire24;
        state.wire147 = state.wire24 ^ state.wire147;

        // wire39 is still its entry value here and is added into wire147.
        state.wire147 = state.wire147 ^ state.wire39;
        state.wire172 = state.wire105 & state.wire172;
        state.wire172 = state.wire130 ^ state.wire172;
        state.wire172 = state.wire10 & state.wire172;
        state.wire172 = state.wire170 ^ state.wire172;
        state.wire172 = state.wire172 & ~state.wire34;
        state.wire172 = state.wire104 ^ state.wire172;
        // wire172's chain through wire105, wire130, wire10, wire170, NOT wire34 and wire104 is
        // XORed into wire56 and then inverted. Per bit, a chain bit of 1 with an old wire56 bit of
        // 1 gives 0, which is stored as 1.
        state.wire56 = state.wire172 ^ state.wire56;
        state.wire56 = ~state.wire56;
        // wire118 = (wire118 AND NOT wire2) XOR wire26 feeds wire154 together with wire10 and
        // wire145. wire145 is then reused as (wire135 AND wire2) XOR wire192 and added into
        // wire127, wire103 and wire149. The AND-NOT for wire149 reads its own earlier value before
        // overwriting it.
        state.wire118 = state.wire118 & ~state.wire2;
        state.wire118 = state.wire26 ^ state.wire118;
        state.wire154 = state.wire118 ^ state.wire154;
        state.wire154 = state.wire10 & ~state.wire154;
        state.wire154 = state.wire145 ^ state.wire154;
        state.wire145 = state.wire135 & state.wire2;
        state.wire145 = state.wire192 ^ state.wire145;
        state.wire127 = state.wire145 ^ state.wire127;
        state.wire169 = state.wire127 ^ state.wire169;
        state.wire103 = state.wire145 ^ state.wire103;
        state.wire103 = state.wire103 & ~state.wire40;
        state.wire103 = state.wire175 ^ state.wire103;
        state.wire149 = state.wire145 & ~state.wire149;
        state.wire149 = state.wire194 ^ state.wire149;
        state.wire149 = state.wire40 | state.wire149;
        state.wire149 = state.wire19 ^ state.wire149;
        // wire2 is rebuilt as scratch once its last selector read is done. The chain XORs wire139,
        // gates with wire105, wire10 and wire34, adds wire57, wire77 and wire154, and goes into
        // wire134.
        state.wire2 = state.wire139 ^ state.wire2;

        state.wire2 = state.wire105 & ~state.wire2;
        state.wire2 = state.wire57 ^ state.wire2;
        state.wire2 = state.wire10 & state.wire2;
        state.wire2 = state.wire77 ^ state.wire2;
        state.wire2 = state.wire34 | state.wire2;
        state.wire2 = state.wire154 ^ state.wire2;

        state.wire134 = state.wire2 ^ state.wire134;

        // wire136 = wire61 AND NOT its entry value, and it is next read when wire186 is built.
        // wire81 and wire98 continue the wire61 chains with wire7, wire31, wire15 and wire23.
        state.wire136 = state.wire61 & ~state.wire136;

        state.wire81 = state.wire61 & ~state.wire81;
        state.wire81 = state.wire7 ^ state.wire81;
        state.wire81 = state.wire31 | state.wire81;
        state.wire81 = state.wire98 ^ state.wire81;
        state.wire81 = state.wire23 & ~state.wire81;
        state.wire98 = state.wire61 & ~state.wire7;
        // wire2 is reused as (wire98 AND NOT wire15) XOR wire61. wire98 must be read for it before
        // wire98 is ORed with wire15 in place.
        state.wire2 = state.wire98 & ~state.wire15;
        state.wire2 = state.wire61 ^ state.wire2;
        state.wire13 = state.wire2 ^ state.wire13;
        state.wire13 = state.wire23 & ~state.wire13;

        state.wire98 = state.wire15 | state.wire98;
        // wire1 becomes (wire61 AND wire1) XOR wire39, gated by wire15. wire39 is then rebuilt
        // from wire155, wire7, wire15, wire94, wire31 and wire68, and goes with wire81 into
        // wire50. wire81 then holds NOT wire50.
        state.wire1 = state.wire61 & state.wire1;
        state.wire1 = state.wire39 ^ state.wire1;

        state.wire1 = state.wire1 & state.wire15;
        state.wire39 = state.wire61 & ~state.wire155;
        state.wire39 = state.wire7 ^ state.wire39;
        state.wire39 = state.wire15 | state.wire39;
        state.wire39 = state.wire94 ^ state.wire39;
        state.wire39 = state.wire31 | state.wire39;
        state.wire39 = state.wire68 ^ state.wire39;
        state.wire81 = state.wire39 ^ state.wire81;
        state.wire50 = state.wire81 ^ state.wire50;
        state.wire81 = ~state.wire50;

        // wire155 takes wire61 in place and is added into wire98. wire22 is built with the same
        // wire61 selector shape and drives the next block, using the wire30 set from the wire58
        // chain as a gate.
        state.wire155 = state.wire155 ^ state.wire61;
        state.wire98 = state.wire155 ^ state.wire98;
        state.wire110 = state.wire61 & ~state.wire110;
        state.wire110 = state.wire78 ^ state.wire110;
        state.wire22 = state.wire110 ^ state.wire22;

        // wire187 still holds wire132 AND wire8. Here it is inverted under wire22 and XORed with
        // wire142. wire90, wire48, wire125, wire85, wire163, wire74 and wire138 are finished the
        // same way from their values in the wire132 block.
        state.wire187 = state.wire22 & ~state.wire187;
        state.wire187 = state.wire142 ^ state.wire187;
        state.wire90 = state.wire22 & ~state.wire90;
        state.wire90 = state.wire92 ^ state.wire90;

        state.wire90 = state.wire30 & state.wire90;
        state.wire48 = state.wire22 & state.wire48;
        state.wire48 = state.wire126 ^ state.wire48;
        state.wire90 = state.wire48 ^ state.wire90;
        // wire55 takes the chain by XOR into its old value and is then inverted, as are wire51,
        // wire7 and wire161 below. With a chain bit of 0 and an old bit of 0, the XOR gives 0 and
        // the stored bit is 1.
        state.wire55 = state.wire90 ^ state.wire55;

        state.wire55 = ~state.wire55;
        state.wire125 = state.wire22 & state.wire125;
        state.wire125 = state.wire119 ^ state.wire125;
        state.wire85 = state.wire22 & state.wire85;
        state.wire85 = state.wire43 ^ state.wire85;
        state.wire85 = state.wire30 & ~state.wire85;
        state.wire85 = state.wire187 ^ state.wire85;
        state.wire29 = state.wire85 ^ state.wire29;

        state.wire163 = state.wire22 & ~state.wire163;
        state.wire163 = state.wire180 ^ state.wire163;
        state.wire74 = state.wire22 & ~state.wire74;
        state.wire74 = state.wire60 ^ state.wire74;

        state.wire74 = state.wire74 & state.wire30;
        state.wire74 = state.wire163 ^ state.wire74;
        // wire112 is assigned only here, after its last read in the wire9 block. wire29, above,
        // likewise takes its chain by XOR without inversion.
        state.wire112 = state.wire74 ^ state.wire112;
        state.wire138 = state.wire22 & state.wire138;
        state.wire138 = state.wire131 ^ state.wire138;

        state.wire138 = state.wire30 & ~state.wire138;
        state.wire138 = state.wire125 ^ state.wire138;
        state.wire51 = state.wire138 ^ state.wire51;

        state.wire51 = ~state.wire51;
        // wire4 takes (wire61 AND wire102) XOR wire27 and drives the next block, with wire50 as a
        // mask. wire156, wire17, wire114, wire144, wire99, wire141, wire181 and wire183 each
        // combine wire4 with the value they received in the wire26 block, and nothing in between
        // changes those values.
        state.wire102 = state.wire61 & state.wire102;
        state.wire102 = state.wire27 ^ state.wire102;
        state.wire4 = state.wire102 ^ state.wire4;

        state.wire156 = state.wire4 & ~state.wire156;
        state.wire156 = state.wire72 ^ state.wire156;
        state.wire17 = state.wire4 & state.wire17;
        state.wire17 = state.wire42 ^ state.wire17;

        state.wire17 = state.wire50 | state.wire17;
        state.wire114 = state.wire4 & ~state.wire114;
        state.wire114 = state.wire146 ^ state.wire114;
        state.wire114 = state.wire114 & ~state.wire50;
        state.wire144 = state.wire4 & ~state.wire144;
        state.wire144 = state.wire177 ^ state.wire144;
        state.wire17 = state.wire144 ^ state.wire17;

        state.wire7 = state.wire17 ^ state.wire7;
        state.wire7 = ~state.wire7;
        state.wire99 = state.wire4 & ~state.wire99;
        state.wire99 = state.wire33 ^ state.wire99;
        state.wire141 = state.wire4 & state.wire141;
        state.wire141 = state.wire165 ^ state.wire141;
        state.wire141 = state.wire50 | state.wire141;
        state.wire141 = state.wire156 ^ state.wire141;
        state.wire161 = state.wire141 ^ state.wire161;
        state.wire161 = ~state.wire161;
        state.wire181 = state.wire4 & ~state.wire181;
        state.wire181 = state.wire0 ^ state.wire181;
        state.wire114 = state.wire181 ^ state.wire114;
        state.wire47 = state.wire114 ^ state.wire47;
        state.wire183 = state.wire4 & state.wire183;
        state.wire183 = state.wire166 ^ state.wire183;
        state.wire183 = state.wire50 | state.wire183;
        state.wire183 = state.wire99 ^ state.wire183;
        state.wire21 = state.wire183 ^ state.wire21;

        // wire183 is reused as wire100 XOR (wire61 AND NOT wire100), which equals wire100 OR
        // wire61. It is read for wire176 and wire1, and later ORed with wire15 for wire13.
        state.wire183 = state.wire61 & ~state.wire100;
        state.wire183 = state.wire100 ^ state.wire183;
        state.wire176 = state.wire183 ^ state.wire176;
        state.wire176 = state.wire176 & ~state.wire31;
        state.wire176 = state.wire73 ^ state.wire176;
        state.wire176 = state.wire23 & ~state.wire176;
        state.wire1 = state.wire183 ^ state.wire1;
        state.wire1 = state.wire31 | state.wire1;
        state.wire1 = state.wire113 ^ state.wire1;
        state.wire176 = state.wire1 ^ state.wire176;
        // wire54 changes only here, by XOR into its entry value. It is then paired with wire30,
        // wire44, wire18, wire58, wire76, wire109 and wire153, with wire179 and wire164 as gates.
        // wire44 is reused as scratch and finally left as NOT wire54.
        state.wire54 = state.wire176 ^ state.wire54;

        state.wire176 = state.wire44 ^ state.wire54;
        state.wire1 = state.wire54 | state.wire18;
        state.wire1 = state.wire58 ^ state.wire1;
        state.wire1 = state.wire179 | state.wire1;
        state.wire113 = state.wire54 | state.wire30;
        state.wire113 = state.wire58 ^ state.wire113;
        state.wire38 = state.wire113 ^ state.wire38;
        state.wire113 = state.wire76 & ~state.wire54;
        state.wire173 = state.wire113 ^ state.wire173;
        state.wire173 = state.wire164 | state.wire173;
        state.wire73 = state.wire54 | state.wire76;
        state.wire73 = state.wire30 ^ state.wire73;
        // wire100 = wire58 AND NOT wire54 is read into wire114 before it becomes wire109 XOR
        // (wire109 AND NOT wire54), which equals wire109 AND wire54. wire114 = wire30 XOR (wire54
        // OR wire30) equals wire54 AND NOT wire30: with wire54=1 and wire30=0, the OR is 1 and the
        // XOR gives 1.
        state.wire100 = state.wire58 & ~state.wire54;
        state.wire18 = state.wire54 | state.wire18;
        state.wire18 = state.wire44 ^ state.wire18;
        state.wire99 = state.wire179 | state.wire18;
        state.wire157 = state.wire18 ^ state.wire157;
        state.wire157 = state.wire164 | state.wire157;
        state.wire50 = state.wire153 & ~state.wire54;
        state.wire50 = state.wire50 & ~state.wire179;
        state.wire50 = state.wire164 | state.wire50;
        state.wire166 = state.wire54 | state.wire30;
        state.wire166 = state.wire96 ^ state.wire166;
        // wire96 = wire76 XOR (wire76 AND NOT wire54) equals wire76 AND wire54. With wire76=1 and
        // wire54=0, the AND-NOT is 1 and the XOR gives 0.
        state.wire96 = state.wire76 & ~state.wire54;
        state.wire96 = state.wire76 ^ state.wire96;
        state.wire96 = state.wire179 | state.wire96;
        state.wire114 = state.wire30 & ~state.wire54;
        state.wire96 = state.wire114 ^ state.wire96;
        state.wire114 = state.wire54 | state.wire30;
        state.wire114 = state.wire30 ^ state.wire114;
        state.wire114 = state.wire114 & ~state.wire179;
        state.wire114 = state.wire100 ^ state.wire114;
        state.wire100 = state.wire109 & ~state.wire54;
        state.wire100 = state.wire109 ^ state.wire100;
        state.wire181 = state.wire179 | state.wire100;
        state.wire181 = state.wire176 ^ state.wire181;
        // wire176 = (wire44 AND NOT wire54) XOR wire30 is read into wire1 before it is gated by
        // wire179 and absorbs wire113 (wire76 AND NOT wire54). wire1 goes into wire50, and wire157
        // collects wire176, then wire44, then wire61.
        state.wire176 = state.wire44 & ~state.wire54;
        state.wire176 = state.wire30 ^ state.wire176;
        state.wire1 = state.wire176 ^ state.wire1;
        state.wire50 = state.wire1 ^ state.wire50;
        state.wire176 = state.wire179 & state.wire176;
        state.wire176 = state.wire113 ^ state.wire176;
        state.wire157 = state.wire176 ^ state.wire157;
        state.wire157 = state.wire157 & ~state.wire49;
        // wire44 is reused for two chains. The first goes into wire99 before the second overwrites
        // it, and the second passes through wire164 and wire114 into wire157. wire49 masks wire157
        // and gates wire162 and wire123, so it must keep its value from the wire129 step.
        state.wire44 = state.wire54 | state.wire44;
        state.wire44 = state.wire76 ^ state.wire44;
        state.wire99 = state.wire44 ^ state.wire99;
        state.wire44 = state.wire54 | state.wire76;
        state.wire44 = state.wire44 & ~state.wire179;
        state.wire44 = state.wire18 ^ state.wire44;
        state.wire44 = state.wire164 | state.wire44;
        state.wire44 = state.wire114 ^ state.wire44;
        state.wire157 = state.wire44 ^ state.wire157;
        // wire157 XORs wire61, not its own previous value, and is then inverted. wire44 is set to
        // NOT wire54 and not changed again.
        state.wire157 = state.wire157 ^ state.wire61;
        state.wire157 = ~state.wire157;
        state.wire44 = ~state.wire54;
        // wire153 reads this wire114 before wire114 is masked by NOT wire179. wire50 already read
        // wire153's previous value (wire44 AND wire30), so this rewrite must stay below that read.
        state.wire114 = state.wire76 & ~state.wire54;
        state.wire114 = state.wire153 ^ state.wire114;
        state.wire153 = state.wire179 | state.wire114;
        state.wire153 = state.wire100 ^ state.wire153;
        state.wire153 = state.wire153 & ~state.wire164;
        state.wire153 = state.wire38 ^ state.wire153;
        state.wire114 = state.wire114 & ~state.wire179;
        state.wire114 = state.wire166 ^ state.wire114;
        state.wire114 = state.wire114 & ~state.wire164;
        state.wire114 = state.wire181 ^ state.wire114;
        // wire181 = (wire109 AND NOT wire54) XOR wire58 feeds wire162, which goes into wire9 as
        // wire9's second in-place XOR. It also feeds wire179, which reads its own value under NOT
        // before being overwritten.
        state.wire181 = state.wire109 & ~state.wire54;
        state.wire181 = state.wire58 ^ state.wire181;
        state.wire162 = state.wire181 ^ state.wire162;
        state.wire162 = state.wire164 | state.wire162;
        state.wire162 = state.wire96 ^ state.wire162;
        state.wire162 = state.wire49 | state.wire162;
        state.wire162 = state.wire153 ^ state.wire162;
        state.wire9 = state.wire162 ^ state.wire9;
        state.wire179 = state.wire181 & ~state.wire179;
        state.wire179 = state.wire73 ^ state.wire179;
        // wire173 collects wire179, a mask by NOT wire49 and wire114, and goes into wire121 as its
        // second in-place XOR. wire76 then becomes (wire54 OR wire76) XOR wire109 and feeds the
        // wire123 chain that ends in wire129.
        state.wire173 = state.wire179 ^ state.wire173;
        state.wire173 = state.wire173 & ~state.wire49;
        state.wire173 = state.wire114 ^ state.wire173;
        state.wire121 = state.wire173 ^ state.wire121;
        state.wire76 = state.wire54 | state.wire76;
        state.wire76 = state.wire109 ^ state.wire76;
        state.wire123 = state.wire76 ^ state.wire123;
        state.wire123 = state.wire123 & ~state.wire164;
        state.wire123 = state.wire99 ^ state.wire123;
        state.wire123 = state.wire49 | state.wire123;
        state.wire123 = state.wire50 ^ state.wire123;
        state.wire129 = state.wire123 ^ state.wire129;
        state.wire129 = ~state.wire129;

        // wire183 (wire100 OR wire61) is ORed with wire15, cleared where wire31 is 1, XORs wire98
        // and wire13, and goes into wire32, which selects the next block. wire31 and wire15 still
        // hold their entry values here.
        state.wire183 = state.wire15 | state.wire183;
        state.wire183 = state.wire183 & ~state.wire31;
        state.wire183 = state.wire98 ^ state.wire183;
        state.wire13 = state.wire183 ^ state.wire13;
        state.wire32 = state.wire13 ^ state.wire32;
        // Each chain here combines wire32 with a value from the wire159 or wire2 blocks, applies a
        // gate by wire164, wire40, wire31 or wire15, and is XORed into wire37, wire89, wire41,
        // wire67 or wire84. None of these five is read again in transform.
        state.wire193 = state.wire32 | state.wire193;
        state.wire193 = state.wire149 ^ state.wire193;
        state.wire37 = state.wire193 ^ state.wire37;
        state.wire137 = state.wire32 & ~state.wire137;
        state.wire137 = state.wire6 ^ state.wire137;
        state.wire137 = state.wire164 & ~state.wire137;
        state.wire152 = state.wire32 & state.wire152;
        state.wire152 = state.wire79 ^ state.wire152;
        state.wire152 = state.wire152 & ~state.wire164;
        state.wire159 = state.wire32 & state.wire159;
        state.wire159 = state.wire164 | state.wire159;
        state.wire103 = state.wire103 | state.wire32;
        state.wire103 = state.wire169 ^ state.wire103;
        state.wire89 = state.wire103 ^ state.wire89;
        state.wire86 = state.wire32 & ~state.wire86;
        state.wire86 = state.wire3 ^ state.wire86;
        state.wire152 = state.wire86 ^ state.wire152;
        state.wire83 = state.wire152 ^ state.wire83;
        state.wire83 = ~state.wire83;
        state.wire137 = state.wire86 ^ state.wire137;
        // wire137 takes entry wire31 before wire31 is reassigned, and is then inverted. wire101
        // likewise takes entry wire15 before wire15 is reset.
        state.wire137 = state.wire137 ^ state.wire31;
        state.wire137 = ~state.wire137;
        state.wire59 = state.wire32 & state.wire59;
        state.wire59 = state.wire185 ^ state.wire59;
        state.wire159 = state.wire59 ^ state.wire159;
        state.wire41 = state.wire159 ^ state.wire41;
        state.wire62 = state.wire62 & ~state.wire32;
        state.wire62 = state.wire189 ^ state.wire62;
        state.wire67 = state.wire62 ^ state.wire67;
        state.wire16 = state.wire32 & ~state.wire16;
        state.wire16 = state.wire128 ^ state.wire16;

        // wire164 = wire16 AND NOT wire164 is the last read of its earlier value. It then XORs
        // wire151 and goes into wire84, and wire164 is used again as scratch further down.
        state.wire164 = state.wire16 & ~state.wire164;
        state.wire151 = state.wire32 & ~state.wire151;
        state.wire151 = state.wire80 ^ state.wire151;
        state.wire164 = state.wire151 ^ state.wire164;
        state.wire84 = state.wire164 ^ state.wire84;
        state.wire101 = state.wire101 & ~state.wire32;
        state.wire101 = state.wire71 ^ state.wire101;
        state.wire101 = state.wire101 ^ state.wire15;
        state.wire101 = ~state.wire101;
        // wire171 and wire186 finish the wire61 chains. wire31 is rebuilt as wire186 AND NOT its
        // own entry value and, together with the wire23-gated wire91, goes into wire140, which is
        // assigned only here and selects the closing block.
        state.wire171 = state.wire61 & state.wire171;
        state.wire171 = state.wire186 ^ state.wire171;
        state.wire186 = state.wire171 & ~state.wire15;
        state.wire186 = state.wire136 ^ state.wire186;
        state.wire31 = state.wire186 & ~state.wire31;
        state.wire171 = state.wire15 | state.wire171;
        state.wire171 = state.wire46 ^ state.wire171;
        state.wire31 = state.wire171 ^ state.wire31;
        state.wire91 = state.wire31 ^ state.wire91;
        state.wire140 = state.wire91 ^ state.wire140;
        // wire91 is reused as wire108 AND NOT wire140 right after its fold into wire140. wire95
        // (wire20 AND wire12) is narrowed by NOT wire140, XORs wire20 and is gated by wire122.
        // wire31 becomes wire93 AND wire140 and feeds wire171 and wire80.
        state.wire91 = state.wire108 & ~state.wire140;
        state.wire95 = state.wire95 & ~state.wire140;
        state.wire95 = state.wire20 ^ state.wire95;
        state.wire95 = state.wire95 & state.wire122;
        state.wire31 = state.wire93 & state.wire140;
        state.wire171 = state.wire31 & ~state.wire122;
        state.wire171 = state.wire108 & state.wire171;
        state.wire171 = state.wire132 & ~state.wire171;
        state.wire46 = state.wire28 & ~state.wire140;
        state.wire46 = state.wire20 ^ state.wire46;
        // wire15 ends as wire122 OR wire140 OR wire108. wire186 reads the two-term OR and keeps
        // only bits where wire108 is 0.
        state.wire15 = state.wire122 | state.wire140;
        state.wire186 = state.wire15 & ~state.wire108;
        state.wire15 = state.wire15 | state.wire108;
        state.wire136 = state.wire20 & ~state.wire140;
        state.wire136 = state.wire69 ^ state.wire136;
        state.wire136 = state.wire122 & ~state.wire136;
        // This is wire61's first reassignment since it was formed, after its last selector read
        // into wire171. It becomes a chain over wire12, wire20, wire122, wire158 and wire4, and is
        // later joined with wire95.
        state.wire61 = state.wire12 & ~state.wire140;
        state.wire61 = state.wire20 ^ state.wire61;
        state.wire61 = state.wire122 | state.wire61;
        state.wire61 = state.wire158 ^ state.wire61;
        state.wire61 = state.wire4 & ~state.wire61;
        // wire71 = (wire140 OR wire20) XOR wire158, where wire158 is still wire12 XOR wire20. It
        // feeds wire164 and wire95, and is then reused for (wire95 AND NOT wire122) XOR wire31,
        // which goes into wire91.
        state.wire71 = state.wire140 | state.wire20;
        state.wire71 = state.wire158 ^ state.wire71;
        state.wire164 = state.wire71 & ~state.wire122;
        state.wire164 = state.wire46 ^ state.wire164;
        state.wire95 = state.wire71 ^ state.wire95;
        state.wire61 = state.wire95 ^ state.wire61;
        // wire95 is reset to wire93 AND NOT wire140. wire71, wire46 and wire184 read it before it
        // takes wire122 and wire108 by XOR. wire184 (wire108 AND NOT wire93) absorbs wire46, is
        // gated by wire132, XORs wire186 and is masked by NOT wire64.
        state.wire95 = state.wire93 & ~state.wire140;
        state.wire71 = state.wire95 & ~state.wire122;
        state.wire71 = state.wire31 ^ state.wire71;
        state.wire91 = state.wire71 ^ state.wire91;
        state.wire71 = state.wire108 & state.wire95;
        state.wire46 = state.wire95 & ~state.wire122;
        state.wire184 = state.wire46 ^ state.wire184;
        state.wire184 = state.wire132 & state.wire184;
        state.wire184 = state.wire186 ^ state.wire184;
        state.wire184 = state.wire184 & ~state.wire64;
        state.wire95 = state.wire95 ^ state.wire122;
        state.wire95 = state.wire95 ^ state.wire108;
        // wire186, wire46, wire151, wire80 and wire36 are rebuilt from wire140. wire46 reads
        // wire36 (wire20 AND NOT wire12) before wire36 is narrowed by NOT wire140 and ORed with
        // wire122.
        state.wire186 = state.wire140 | state.wire158;
        state.wire186 = state.wire20 ^ state.wire186;
        state.wire46 = state.wire140 | state.wire20;
        state.wire46 = state.wire36 ^ state.wire46;
        state.wire46 = state.wire46 & ~state.wire122;
        state.wire151 = state.wire140 | state.wire12;
        state.wire151 = state.wire20 ^ state.wire151;
        state.wire151 = state.wire122 & ~state.wire151;
        state.wire151 = state.wire158 ^ state.wire151;
        state.wire151 = state.wire4 & state.wire151;
        state.wire80 = state.wire140 & ~state.wire122;
        state.wire80 = state.wire31 ^ state.wire80;
        state.wire36 = state.wire36 & ~state.wire140;
        state.wire36 = state.wire122 | state.wire36;
        state.wire36 = state.wire186 ^ state.wire36;
        state.wire151 = state.wire36 ^ state.wire151;
        // wire158 takes OR wire140 and XOR wire12, and is read into wire46 and wire136 before
        // being reset to wire122 OR wire140. wire46 passes through wire4 and wire164, and is split
        // by wire124 into wire11 (AND) and wire97 (OR), each after XOR with wire61.
        state.wire158 = state.wire140 | state.wire158;
        state.wire158 = state.wire12 ^ state.wire158;
        state.wire46 = state.wire158 ^ state.wire46;
        state.wire46 = state.wire4 & state.wire46;
        state.wire46 = state.wire164 ^ state.wire46;
        state.wire164 = state.wire46 & state.wire124;
        state.wire164 = state.wire61 ^ state.wire164;
        state.wire11 = state.wire164 ^ state.wire11;
        state.wire46 = state.wire124 | state.wire46;
        state.wire46 = state.wire61 ^ state.wire46;
        state.wire97 = state.wire46 ^ state.wire97;
        state.wire136 = state.wire158 ^ state.wire136;
        state.wire136 = state.wire4 & ~state.wire136;
        state.wire158 = state.wire122 | state.wire140;
        // wire46 is left as NOT wire140, and wire140 keeps the value it received from wire91.
        state.wire46 = ~state.wire140;
    }
}
