/*
 * Holds one set of optional int64 counters and two enum-like Integer fields, and converts it to
 * and from the same tag-based wire format Report uses; Report carries these as its summary and
 * samples entries. As in Report, null means absent, computeSize and writeTo cover the same fields
 * with the same encodings, and the base class's share is counted first and written last. mergeFrom
 * reads tags until it meets a 0 tag or a refused unknown tag. It accepts only 0, 1, 2 and 1000 for
 * kind and mode and passes other values to storeUnknownField. emptyArray supplies the shared
 * zero-length array that Report uses as the default for samples.
 */
package unnamed;

public final class Sample extends BaseMessage<Sample> {
    
    /** Lazily initialized array */
    private static volatile Sample[] emptyCache;
    
    /**
     * Creates the shared zero-length array on first call using double-checked locking. The
     * unsynchronized check skips the lock once the array exists, and the second check inside the
     * lock stops two threads that both saw null from each making one. emptyCache is volatile, so a
     * thread that sees it non-null also sees a fully built array. A zero-length array has no
     * elements to change, so every caller can share it.
     */
    public static Sample[] emptyArray() {
        if (emptyCache == null) {
            synchronized (Lock.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Sample[0];
                }
            }
        }
        return emptyCache;
    }
    
    /** field=timestamp (fieldNumber=0x01) */
    public Long timestamp = null;
    
    /** field=first (fieldNumber=0x02) */
    public Long first = null;
    
    /** field=second (fieldNumber=0x03) */
    public Long second = null;
    
    /** field=step (fieldNumber=0x04) */
    public Long step = null;
    
    /** field=scale (fieldNumber=0x05) */
    public Long scale = null;
    
    /** field=baseOffset (fieldNumber=0x06) */
    public Long baseOffset = null;
    
    /** field=minimum (fieldNumber=0x08) */
    public Long minimum = null;
    
    /** field=maximum (fieldNumber=0x09) */
    public Long maximum = null;
    
    /** field=span (fieldNumber=0x0A) */
    public Long span = null;
    
    /** field=hitCount (fieldNumber=0x0C) */
    public Long hitCount = null;
    
    /** field=missCount (fieldNumber=0x0D) */
    public Long missCount = null;
    
    /** field=readCount (fieldNumber=0x0E) */
    public Long readCount = null;
    
    /** field=writeCount (fieldNumber=0x0F) */
    public Long writeCount = null;
    
    /** field=byteCount (fieldNumber=0x10) */
    public Long byteCount = null;
    
    /** field=chunkCount (fieldNumber=0x11) */
    public Long chunkCount = null;
    
    /** field=cycleCount (fieldNumber=0x12) */
    public Long cycleCount = null;
    
    /** field=idleCount (fieldNumber=0x13) */
    public Long idleCount = null;
    
    /** field=busyCount (fieldNumber=0x14) */
    public Long busyCount = null;
    
    /** field=lastCount (fieldNumber=0x15) */
    public Long lastCount = null;
    
    /** field=kind (fieldNumber=0x07) */
    public Integer kind;
    
    /** field=mode (fieldNumber=0x0B) */
    public Integer mode;
    
    /**
     * All fields start null, and cachedSize starts at -1 as in Report.
     */
    public Sample() {
        cachedSize = -1;
    }
    
    /**
     * Totals the bytes writeTo will emit: the base class's share plus the tag and varint value of
     * each non-null field. Every branch must pair with one in writeTo at the same field number and
     * encoding. Fields are sized in field-number order, so kind comes at 7 and mode at 11 even
     * though both are declared last.
     */
    @Override
    protected final int computeSize() {
        int size = super.computeSize();
        if (timestamp != null)
            size += CodedOutput.computeInt64Size(0x01, timestamp);
        if (first != null)
            size += CodedOutput.computeInt64Size(0x02, first);
        if (second != null)
            size += CodedOutput.computeInt64Size(0x03, second);
        if (step != null)
            size += CodedOutput.computeInt64Size(0x04, step);
        if (scale != null)
            size += CodedOutput.computeInt64Size(0x05, scale);
        if (baseOffset != null)
            size += CodedOutput.computeInt64Size(0x06, baseOffset);
        // kind is sized as int32, matching writeInt32 in writeTo.
        if (kind != null)
            size += CodedOutput.computeInt32Size(0x07, kind.intValue());
        if (minimum != null)
            size += CodedOutput.computeInt64Size(0x08, minimum);
        if (maximum != null)
            size += CodedOutput.computeInt64Size(0x09, maximum);
        if (span != null)
            size += CodedOutput.computeInt64Size(0x0A, span);
        if (mode != null)
            size += CodedOutput.computeInt32Size(0x0B, mode.intValue());
        if (hitCount != null)
            size += CodedOutput.computeInt64Size(0x0C, hitCount);
        if (missCount != null)
            size += CodedOutput.computeInt64Size(0x0D, missCount);
        if (readCount != null)
            size += CodedOutput.computeInt64Size(0x0E, readCount);
        if (writeCount != null)
            size += CodedOutput.computeInt64Size(0x0F, writeCount);
        if (byteCount != null)
            size += CodedOutput.computeInt64Size(0x10, byteCount);
        if (chunkCount != null)
            size += CodedOutput.computeInt64Size(0x11, chunkCount);
        if (cycleCount != null)
            size += CodedOutput.computeInt64Size(0x12, cycleCount);
        if (idleCount != null)
            size += CodedOutput.computeInt64Size(0x13, idleCount);
        if (busyCount != null)
            size += CodedOutput.computeInt64Size(0x14, busyCount);
        if (lastCount != null)
            size += CodedOutput.computeInt64Size(0x15, lastCount);
        return size;
    }
    
    /**
     * Case labels are whole tags, (field number << 3) | 0, since every field here is a varint:
     * 0x08 is timestamp at field 1, and 0x38 = 7 << 3 is kind. Scalars are overwritten, so a field
     * that appears twice keeps its last value.
     */
    @Override
    public final MessageLite mergeFrom(CodedInput cin) {
        for (;;) {
            final int tag = cin.readTag();
            switch (tag) {
            // A 0 tag names no field and ends the parse.
            case 0:
                return this;
            case 0x08: {
                timestamp = cin.readInt64();
                break;
            }
            case 0x10: {
                first = cin.readInt64();
                break;
            }
            case 0x18: {
                second = cin.readInt64();
                break;
            }
            case 0x20: {
                step = cin.readInt64();
                break;
            }
            case 0x28: {
                scale = cin.readInt64();
                break;
            }
            case 0x30: {
                baseOffset = cin.readInt64();
                break;
            }
            case 0x38: {
                // The position is saved before reading so that storeUnknownField can read the
                // value again if it is rejected.
                final int v = cin.getPosition();
                final int ev = cin.readInt32();
                // Only 0, 1, 2 and 1000 are stored. Any other value, say 5, leaves kind unchanged.
                switch (ev) {
                case 0:
                case 1:
                case 2:
                case 1000:
                    kind = ev;
                    break;
                default:
                    // Rewinding to the saved position lets storeUnknownField read the value bytes
                    // itself instead of starting at the next entry.
                    cin.rewindToPosition(v);
                    storeUnknownField(cin, tag);
                    break;
                }
                break;
            }
            case 0x40: {
                minimum = cin.readInt64();
                break;
            }
            case 0x48: {
                maximum = cin.readInt64();
                break;
            }
            case 0x50: {
                span = cin.readInt64();
                break;
            }
            // mode (0x58 = 11 << 3) uses the same accepted set and rewind scheme as kind.
            case 0x58: {
                final int v = cin.getPosition();
                final int ev = cin.readInt32();
                switch (ev) {
                case 0:
                case 1:
                case 2:
                case 1000:
                    mode = ev;
                    break;
                default:
                    cin.rewindToPosition(v);
                    storeUnknownField(cin, tag);
                    break;
                }
                break;
            }
            case 0x60: {
                hitCount = cin.readInt64();
                break;
            }
            case 0x68: {
                missCount = cin.readInt64();
                break;
            }
            case 0x70: {
                readCount = cin.readInt64();
                break;
            }
            case 0x78: {
                writeCount = cin.readInt64();
                break;
            }
            // From field 16 on, the tag exceeds 127: 0x80 = 16 << 3 takes two bytes on the wire.
            case 0x80: {
                byteCount = cin.readInt64();
                break;
            }
            case 0x88: {
                chunkCount = cin.readInt64();
                break;
            }
            case 0x90: {
                cycleCount = cin.readInt64();
                break;
            }
            case 0x98: {
                idleCount = cin.readInt64();
                break;
            }
            case 0xA0: {
                busyCount = cin.readInt64();
                break;
            }
            case 0xA8: {
                lastCount = cin.readInt64();
                break;
            }
            // Other tags go to the base class, such as a known field arriving as length-delimited.
            // A false result from the base class stops the parse and returns what was read so far.
            default: {
                if (super.storeUnknownField(cin, tag)) {
                    break;
                }
                return this;
            }
            }
        }
    }
    
    /**
     * Writes non-null fields in ascending field-number order, the same order computeSize follows;
     * any change here must be mirrored there.
     */
    @Override
    public final void writeTo(CodedOutput cout) throws WriteException {
        if (timestamp != null)
            cout.writeInt64(0x01, timestamp);
        if (first != null)
            cout.writeInt64(0x02, first);
        if (second != null)
            cout.writeInt64(0x03, second);
        if (step != null)
            cout.writeInt64(0x04, step);
        if (scale != null)
            cout.writeInt64(0x05, scale);
        if (baseOffset != null)
            cout.writeInt64(0x06, baseOffset);
        if (kind != null)
            cout.writeInt32(0x07, kind.intValue());
        if (minimum != null)
            cout.writeInt64(0x08, minimum);
        if (maximum != null)
            cout.writeInt64(0x09, maximum);
        if (span != null)
            cout.writeInt64(0x0A, span);
        if (mode != null)
            cout.writeInt32(0x0B, mode.intValue());
        if (hitCount != null)
            cout.writeInt64(0x0C, hitCount);
        if (missCount != null)
            cout.writeInt64(0x0D, missCount);
        if (readCount != null)
            cout.writeInt64(0x0E, readCount);
        if (writeCount != null)
            cout.writeInt64(0x0F, writeCount);
        if (byteCount != null)
            cout.writeInt64(0x10, byteCount);
        if (chunkCount != null)
            cout.writeInt64(0x11, chunkCount);
        if (cycleCount != null)
            cout.writeInt64(0x12, cycleCount);
        if (idleCount != null)
            cout.writeInt64(0x13, idleCount);
        if (busyCount != null)
            cout.writeInt64(0x14, busyCount);
        if (lastCount != null)
            cout.writeInt64(0x15, lastCount);
        // The base class's part is written after all declared fields.
        super.writeTo(cout);
    }
    
}
