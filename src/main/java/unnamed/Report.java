/*
 * Holds one record of optional values and converts it to and from a protobuf-style wire format,
 * where each entry is a tag, (field number << 3) | wire type, followed by its value. A null field
 * is absent: computeSize counts it as zero bytes, writeTo skips it, and mergeFrom leaves it
 * untouched unless its tag appears. computeSize and writeTo visit the same fields with the same
 * encodings, so the size from one matches the bytes from the other, and both add the base class's
 * share, counted first and written last. mergeFrom loops over tags, hands the Detail, Sample,
 * Tally and Extension values to cin.readMessage, and sends unrecognized tags and out-of-range enum
 * values to storeUnknownField. Sample and Tally are nested types read and written the same way.
 */
package unnamed;

/**
 * An aggregate type combining many primitive values into a single object.
 */
public final class Report extends BaseMessage<Report> {
    
    /** field=name (fieldNumber=0x01) */
    public String name = null;
    
    /** field=label (fieldNumber=0x02) */
    public String label = null;
    
    /** field=startTime (fieldNumber=0x03) */
    public Long startTime = null;
    
    /** field=endTime (fieldNumber=0x04) */
    private Long endTime = null;
    
    /** field=duration (fieldNumber=0x05) */
    public Long duration = null;
    
    /** field=count (fieldNumber=0x06) */
    public Long count = null;
    
    /** field=flushes (fieldNumber=0x07) */
    private Long flushes = null;
    
    /** field=syncs (fieldNumber=0x08) */
    private Long syncs = null;
    
    /** field=fetches (fieldNumber=0x09) */
    private Long fetches = null;
    
    /** field=stores (fieldNumber=0x0A) */
    private Long stores = null;
    
    /** field=path (fieldNumber=0x0B) */
    private Long path = null;
    
    /** field=sequence (fieldNumber=0x0C) */
    public Long sequence = null;
    
    /** field=tagText (fieldNumber=0x0D) */
    private String tagText = null;
    
    /** field=port (fieldNumber=0x0E) */
    public Long port = null;
    
    /** field=width (fieldNumber=0x0F) */
    public Long width = null;
    
    /** field=height (fieldNumber=0x10) */
    public Long height = null;
    
    /** field=depth (fieldNumber=0x11) */
    public Long depth = null;
    
    /** field=offset (fieldNumber=0x12) */
    private Long offset = null;
    
    /** field=limit (fieldNumber=0x13) */
    private Long limit = null;
    
    /** field=threads (fieldNumber=0x14) */
    public Long threads = null;
    
    /** field=weight (fieldNumber=0x16) */
    public Long weight = null;
    
    /** field=score (fieldNumber=0x17) */
    public Long score = null;
    
    /** field=region (fieldNumber=0x1B) */
    public String region = null;
    
    /** field=url (fieldNumber=0x1D) */
    public String url = null;
    
    /** field=rank (fieldNumber=0x1F) */
    public Long rank = null;
    
    /** field=priority (fieldNumber=0x20) */
    public Long priority = null;
    
    /** field=ttl (fieldNumber=0x21) */
    public Long ttl = null;
    
    /** field=note (fieldNumber=0x22) */
    public String note = null;
    
    /** field=hits (fieldNumber=0x23) */
    public Long hits = null;
    
    /** field=misses (fieldNumber=0x24) */
    public Long misses = null;
    
    /** field=evictions (fieldNumber=0x25) */
    public Long evictions = null;
    
    /** field=reads (fieldNumber=0x27) */
    public Long reads = null;
    
    /** field=writes (fieldNumber=0x28) */
    public Long writes = null;
    
    /** field=received (fieldNumber=0x29) */
    public Long received = null;
    
    /** field=sent (fieldNumber=0x2A) */
    public Long sent = null;
    
    /** field=created (fieldNumber=0x2C) */
    public Long created = null;
    
    /** field=updated (fieldNumber=0x2D) */
    public Long updated = null;
    
    /** field=source (fieldNumber=0x2E) */
    public String source = null;
    
    /** field=target (fieldNumber=0x2F) */
    public String target = null;
    
    /** field=elapsed (fieldNumber=0x33) */
    public Long elapsed = null;
    
    /** field=timeout (fieldNumber=0x34) */
    public Long timeout = null;
    
    /** field=spin (fieldNumber=0x35) */
    private Long spin = null;
    
    /** field=pulse (fieldNumber=0x36) */
    private Long pulse = null;
    
    /** field=gap (fieldNumber=0x37) */
    private Long gap = null;
    
    /** field=summary (fieldNumber=0x32) */
    public Sample summary = null;
    
    /** field=samples (fieldNumber=0x2B) */
    public Sample[] samples = Sample.emptyArray();
    
    /** field=tally (fieldNumber=0x39) */
    public Tally tally = null;
    
    /** field=total (fieldNumber=0x3A) */
    private Long total = null;
    
    /** field=revision (fieldNumber=0x15) */
    private Long revision = null;
    
    /** field=host (fieldNumber=0x18) */
    public String host = null;
    
    /** field=batch (fieldNumber=0x19) */
    public Long batch = null;
    
    /** field=enabled (fieldNumber=0x1C) */
    public Boolean enabled = null;
    
    /** field=mimeType (fieldNumber=0x1E) */
    private String mimeType = null;
    
    /** field=extension (fieldNumber=0xC9) */
    public Extension extension = null;
    
    /** field=phase (fieldNumber=0x1A) */
    public Integer phase;
    
    /** field=primaryKind (fieldNumber=0x30) */
    public Integer primaryKind;
    
    /** field=secondaryKind (fieldNumber=0x31) */
    public Integer secondaryKind;
    
    /** field=tertiaryKind (fieldNumber=0x38) */
    public Integer tertiaryKind;
    
    /** field=detail (fieldNumber=0x26) */
    private Detail detail = null;
    
    /**
     * Every field starts null, meaning absent, except samples, which starts as the shared
     * zero-length array from Sample.emptyArray(); the inherited cachedSize starts at -1, a value
     * no byte count can take.
     */
    public Report() {
        cachedSize = -1;
    }
    
    /**
     * For each non-null field, adds the bytes of its tag plus its encoded value. Each branch must
     * match a branch in writeTo with the same field number and encoding, because a length prefix
     * taken from this total would otherwise disagree with the bytes actually written.
     */
    @Override
    protected final int computeSize() {
        // The base class's size goes in first, so anything it holds is counted along with the
        // declared fields.
        int size = super.computeSize();
        // A string costs its tag, a length prefix and its encoded text, so a non-null empty string
        // still costs a tag and a zero length, while null costs nothing.
        if (name != null)
            size += CodedOutput.computeStringSize(0x01, name);
        if (label != null)
            size += CodedOutput.computeStringSize(0x02, label);
        if (startTime != null)
            size += CodedOutput.computeInt64Size(0x03, startTime);
        if (endTime != null)
            size += CodedOutput.computeInt64Size(0x04, endTime);
        if (duration != null)
            size += CodedOutput.computeInt64Size(0x05, duration);
        if (count != null)
            size += CodedOutput.computeInt64Size(0x06, count);
        if (flushes != null)
            size += CodedOutput.computeInt64Size(0x07, flushes);
        if (syncs != null)
            size += CodedOutput.computeInt64Size(0x08, syncs);
        if (fetches != null)
            size += CodedOutput.computeInt64Size(0x09, fetches);
        if (stores != null)
            size += CodedOutput.computeInt64Size(0x0A, stores);
        if (path != null)
            size += CodedOutput.computeInt64Size(0x0B, path);
        if (sequence != null)
            size += CodedOutput.computeInt64Size(0x0C, sequence);
        if (tagText != null)
            size += CodedOutput.computeStringSize(0x0D, tagText);
        if (port != null)
            size += CodedOutput.computeInt64Size(0x0E, port);
        if (width != null)
            size += CodedOutput.computeInt64Size(0x0F, width);
        if (height != null)
            size += CodedOutput.computeInt64Size(0x10, height);
        if (depth != null)
            size += CodedOutput.computeInt64Size(0x11, depth);
        if (offset != null)
            size += CodedOutput.computeInt64Size(0x12, offset);
        if (limit != null)
            size += CodedOutput.computeInt64Size(0x13, limit);
        if (threads != null)
            size += CodedOutput.computeInt64Size(0x14, threads);
        if (revision != null)
            size += CodedOutput.computeInt64Size(0x15, revision);
        if (weight != null)
            size += CodedOutput.computeInt64Size(0x16, weight);
        if (score != null)
            size += CodedOutput.computeInt64Size(0x17, score);
        if (host != null)
            size += CodedOutput.computeStringSize(0x18, host);
        if (batch != null)
            size += CodedOutput.computeInt64Size(0x19, batch);
        // Integer enum-like fields are sized as int32 through intValue(), the same encoding
        // writeTo uses with writeInt32.
        if (phase != null)
            size += CodedOutput.computeInt32Size(0x1A, phase.intValue());
        if (region != null)
            size += CodedOutput.computeStringSize(0x1B, region);
        // A bool value always encodes as one byte, so only the tag needs computing. Field 28 gives
        // tag value 28 << 3 = 224, which exceeds 127 and takes two varint bytes, for 3 bytes in
        // all.
        if (enabled != null)
            size += CodedOutput.computeTagSize(0x1C) + 1;
        if (url != null)
            size += CodedOutput.computeStringSize(0x1D, url);
        if (mimeType != null)
            size += CodedOutput.computeStringSize(0x1E, mimeType);
        if (rank != null)
            size += CodedOutput.computeInt64Size(0x1F, rank);
        if (priority != null)
            size += CodedOutput.computeInt64Size(0x20, priority);
        if (ttl != null)
            size += CodedOutput.computeInt64Size(0x21, ttl);
        if (note != null)
            size += CodedOutput.computeStringSize(0x22, note);
        if (hits != null)
            size += CodedOutput.computeInt64Size(0x23, hits);
        if (misses != null)
            size += CodedOutput.computeInt64Size(0x24, misses);
        if (evictions != null)
            size += CodedOutput.computeInt64Size(0x25, evictions);
        // A nested message counts its tag, a length prefix and its own size. detail is private, so
        // within this class only mergeFrom sets it.
        if (detail != null)
            size += CodedOutput.computeMessageSize(0x26, detail);
        if (reads != null)
            size += CodedOutput.computeInt64Size(0x27, reads);
        if (writes != null)
            size += CodedOutput.computeInt64Size(0x28, writes);
        if (received != null)
            size += CodedOutput.computeInt64Size(0x29, received);
        if (sent != null)
            size += CodedOutput.computeInt64Size(0x2A, sent);
        // Each non-null element becomes its own tag-43 entry, so an array of three elements with
        // one null costs two entries. writeTo skips nulls the same way, which keeps the size and
        // the output in step.
        if (samples != null && samples.length > 0) {
            for (int j = 0; j < samples.length; ++j) {
                Sample element = samples[j];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(0x2B, element);
                }
            }
        }
        if (created != null)
            size += CodedOutput.computeInt64Size(0x2C, created);
        if (updated != null)
            size += CodedOutput.computeInt64Size(0x2D, updated);
        if (source != null)
            size += CodedOutput.computeStringSize(0x2E, source);
        if (target != null)
            size += CodedOutput.computeStringSize(0x2F, target);
        // The three Integer kinds at fields 48, 49 and 56 get the same int32 sizing as phase.
        if (primaryKind != null)
            size += CodedOutput.computeInt32Size(0x30, primaryKind.intValue());
        if (secondaryKind != null)
            size += CodedOutput.computeInt32Size(0x31, secondaryKind.intValue());
        if (summary != null)
            size += CodedOutput.computeMessageSize(0x32, summary);
        if (elapsed != null)
            size += CodedOutput.computeInt64Size(0x33, elapsed);
        if (timeout != null)
            size += CodedOutput.computeInt64Size(0x34, timeout);
        if (spin != null)
            size += CodedOutput.computeInt64Size(0x35, spin);
        if (pulse != null)
            size += CodedOutput.computeInt64Size(0x36, pulse);
        if (gap != null)
            size += CodedOutput.computeInt64Size(0x37, gap);
        if (tertiaryKind != null)
            size += CodedOutput.computeInt32Size(0x38, tertiaryKind.intValue());
        if (tally != null)
            size += CodedOutput.computeMessageSize(0x39, tally);
        if (total != null)
            size += CodedOutput.computeInt64Size(0x3A, total);
        // Field 201 is far above the rest; its tag (201 << 3) | 2 = 1610 needs two varint bytes.
        if (extension != null)
            size += CodedOutput.computeMessageSize(0xC9, extension);
        // Only set fields add to the sum, so an all-null Report costs just the base class's share.
        return size;
    }
    
    /**
     * Reads tags from cin until the input ends or the base class refuses a tag, and stores each
     * recognized field. A scalar assignment overwrites any earlier value, so when a field appears
     * twice the last value wins. Each case label is a whole tag: 0x0A = (1 << 3) | 2 is name as a
     * length-delimited string, and 0x18 = (3 << 3) | 0 is startTime as a varint.
     */
    @Override
    public final MessageLite mergeFrom(CodedInput cin) {
        // The loop has no bound; only the two return statements leave it.
        for (;;) {
            final int tag = cin.readTag();
            switch (tag) {
            // Field numbers start at 1, so a tag of 0 cannot name a field and ends the parse.
            case 0:
                return this;
            case 0x0A: {
                name = cin.readString();
                break;
            }
            case 0x12: {
                label = cin.readString();
                break;
            }
            case 0x18: {
                startTime = cin.readInt64();
                break;
            }
            case 0x20: {
                endTime = cin.readInt64();
                break;
            }
            case 0x28: {
                duration = cin.readInt64();
                break;
            }
            case 0x30: {
                count = cin.readInt64();
                break;
            }
            case 0x38: {
                flushes = cin.readInt64();
                break;
            }
            case 0x40: {
                syncs = cin.readInt64();
                break;
            }
            case 0x48: {
                fetches = cin.readInt64();
                break;
            }
            case 0x50: {
                stores = cin.readInt64();
                break;
            }
            case 0x58: {
                path = cin.readInt64();
                break;
            }
            case 0x60: {
                sequence = cin.readInt64();
                break;
            }
            case 0x6A: {
                tagText = cin.readString();
                break;
            }
            case 0x70: {
                port = cin.readInt64();
                break;
            }
            case 0x78: {
                width = cin.readInt64();
                break;
            }
            // From field 16 on, tags exceed 127. 0x80 = (16 << 3) | 0 is height, whose tag spans
            // two bytes on the wire, although the case compares the decoded number.
            case 0x80: {
                height = cin.readInt64();
                break;
            }
            case 0x88: {
                depth = cin.readInt64();
                break;
            }
            case 0x90: {
                offset = cin.readInt64();
                break;
            }
            case 0x98: {
                limit = cin.readInt64();
                break;
            }
            case 0xA0: {
                threads = cin.readInt64();
                break;
            }
            case 0xA8: {
                revision = cin.readInt64();
                break;
            }
            case 0xB0: {
                weight = cin.readInt64();
                break;
            }
            case 0xB8: {
                score = cin.readInt64();
                break;
            }
            case 0xC2: {
                host = cin.readString();
                break;
            }
            case 0xC8: {
                batch = cin.readInt64();
                break;
            }
            case 0xD0: {
                // The position before the value is saved so the value can be read again if it is
                // not an accepted phase.
                final int v = cin.getPosition();
                final int ev = cin.readInt32();
                // Only 0 through 6 are taken as phase. Any other number, say 9, leaves phase as it
                // was.
                switch (ev) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    phase = ev;
                    break;
                default:
                    // Rewinding puts the stream back at the start of the value, so
                    // storeUnknownField gets the tag together with its raw value bytes. Without it
                    // the value would already be consumed, and the call would read from the next
                    // entry instead.
                    cin.rewindToPosition(v);
                    storeUnknownField(cin, tag);
                    break;
                }
                break;
            }
            case 0xDA: {
                region = cin.readString();
                break;
            }
            case 0xE0: {
                // readBool pairs with the one value byte that computeSize assumes for enabled.
                enabled = cin.readBool();
                break;
            }
            case 0xEA: {
                url = cin.readString();
                break;
            }
            case 0xF2: {
                mimeType = cin.readString();
                break;
            }
            case 0xF8: {
                rank = cin.readInt64();
                break;
            }
            case 0x100: {
                priority = cin.readInt64();
                break;
            }
            case 0x108: {
                ttl = cin.readInt64();
                break;
            }
            case 0x112: {
                note = cin.readString();
                break;
            }
            case 0x118: {
                hits = cin.readInt64();
                break;
            }
            case 0x120: {
                misses = cin.readInt64();
                break;
            }
            case 0x128: {
                evictions = cin.readInt64();
                break;
            }
            // The Detail instance is created on the first detail entry and read into after that; a
            // later detail entry is read into the same instance rather than a new one.
            case 0x132: {
                if (detail == null) {
                    detail = new Detail();
                }
                cin.readMessage(detail);
                break;
            }
            case 0x138: {
                reads = cin.readInt64();
                break;
            }
            case 0x140: {
                writes = cin.readInt64();
                break;
            }
            case 0x148: {
                received = cin.readInt64();
                break;
            }
            case 0x150: {
                sent = cin.readInt64();
                break;
            }
            // Repeated Sample entries each carry tag 0x15A = (43 << 3) | 2. arrayLength is the
            // count the helper returns for this run of entries. The array grows by exactly that
            // much and keeps its earlier elements, so entries from separate runs accumulate in
            // input order.
            case 0x15A: {
                final int arrayLength = WireUtil.getRepeatedFieldArrayLength(cin, 0x15A);
                // samples may be null or the shared empty array; both give 0, so nothing is copied
                // and a new array replaces the field.
                final int _length = samples == null ? 0 : samples.length;
                final Sample[] _array = new Sample[_length + arrayLength];
                if (_length != 0)
                    System.arraycopy(samples, 0, _array, 0, _length);
                // Example: samples holds 2 and the run has 3 entries, so _array has length 5.
                // Slots 2 and 3 are each read, and then readTag consumes the next entry's tag.
                for (int i = _length; i < _array.length - 1; ++i) {
                    _array[i] = new Sample();
                    cin.readMessage(_array[i]);
                    cin.readTag();
                }
                // The last slot, 4 in that example, is read without a readTag after it, so the
                // outer loop's readTag fetches whatever tag follows the run.
                _array[_array.length - 1] = new Sample();
                cin.readMessage(_array[_array.length - 1]);
                // The field switches to the new array only after every entry is read; if a read
                // throws partway, samples still holds its old array.
                samples = _array;
                break;
            }
            case 0x160: {
                created = cin.readInt64();
                break;
            }
            case 0x168: {
                updated = cin.readInt64();
                break;
            }
            case 0x172: {
                source = cin.readString();
                break;
            }
            case 0x17A: {
                target = cin.readString();
                break;
            }
            // Uses the same rewind scheme as phase, but the accepted values are 0, 1, 2 and 1000.
            // A value of 3, for instance, goes to storeUnknownField, and primaryKind keeps its old
            // value.
            case 0x180: {
                final int v = cin.getPosition();
                final int ev = cin.readInt32();
                switch (ev) {
                case 0:
                case 1:
                case 2:
                case 1000:
                    primaryKind = ev;
                    break;
                default:
                    cin.rewindToPosition(v);
                    storeUnknownField(cin, tag);
                    break;
                }
                break;
            }
            // secondaryKind accepts the same four values as primaryKind.
            case 0x188: {
                final int v = cin.getPosition();
                final int ev = cin.readInt32();
                switch (ev) {
                case 0:
                case 1:
                case 2:
                case 1000:
                    secondaryKind = ev;
                    break;
                default:
                    cin.rewindToPosition(v);
                    storeUnknownField(cin, tag);
                    break;
                }
                break;
            }
            // summary is one Sample read into a single lazily created instance, unlike samples,
            // which gets a new element for each entry.
            case 0x192: {
                if (summary == null) {
                    summary = new Sample();
                }
                cin.readMessage(summary);
                break;
            }
            case 0x198: {
                elapsed = cin.readInt64();
                break;
            }
            case 0x1A0: {
                timeout = cin.readInt64();
                break;
            }
            case 0x1A8: {
                spin = cin.readInt64();
                break;
            }
            case 0x1B0: {
                pulse = cin.readInt64();
                break;
            }
            case 0x1B8: {
                gap = cin.readInt64();
                break;
            }
            // tertiaryKind, at field 56, uses the same accepted set as the other two kinds.
            case 0x1C0: {
                final int v = cin.getPosition();
                final int ev = cin.readInt32();
                switch (ev) {
                case 0:
                case 1:
                case 2:
                case 1000:
                    tertiaryKind = ev;
                    break;
                default:
                    cin.rewindToPosition(v);
                    storeUnknownField(cin, tag);
                    break;
                }
                break;
            }
            // tally follows the same create-once-then-read pattern as detail and summary.
            case 0x1CA: {
                if (tally == null) {
                    tally = new Tally();
                }
                cin.readMessage(tally);
                break;
            }
            // 0x1D0 = (58 << 3) | 0 is total, the highest field number below 201.
            case 0x1D0: {
                total = cin.readInt64();
                break;
            }
            // The extension's tag is written as an expression, (201 << 3) | 2 = 1610. Like the
            // other nested messages, the instance is created once and then read into.
            case (201 << 3) | 2: {
                if (extension == null) {
                    extension = new Extension();
                }
                cin.readMessage(extension);
                break;
            }
            // Any other tag goes to the base class, including a known field number with an
            // unexpected wire type, such as 0x08 (field 1 as a varint). If the base class returns
            // false, parsing stops and the message is returned as read so far.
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
     * Writes non-null fields in ascending field-number order, which differs from declaration
     * order: samples, primaryKind, secondaryKind, summary, tertiaryKind and tally are declared
     * near the end but written at 43, 48, 49, 50, 56 and 57. Adding or removing a field here
     * without the same change in computeSize breaks the size that length prefixes rely on.
     */
    @Override
    public final void writeTo(CodedOutput cout) throws WriteException {
        if (name != null)
            cout.writeString(0x01, name);
        if (label != null)
            cout.writeString(0x02, label);
        if (startTime != null)
            cout.writeInt64(0x03, startTime);
        if (endTime != null)
            cout.writeInt64(0x04, endTime);
        if (duration != null)
            cout.writeInt64(0x05, duration);
        if (count != null)
            cout.writeInt64(0x06, count);
        if (flushes != null)
            cout.writeInt64(0x07, flushes);
        if (syncs != null)
            cout.writeInt64(0x08, syncs);
        if (fetches != null)
            cout.writeInt64(0x09, fetches);
        if (stores != null)
            cout.writeInt64(0x0A, stores);
        if (path != null)
            cout.writeInt64(0x0B, path);
        if (sequence != null)
            cout.writeInt64(0x0C, sequence);
        if (tagText != null)
            cout.writeString(0x0D, tagText);
        if (port != null)
            cout.writeInt64(0x0E, port);
        if (width != null)
            cout.writeInt64(0x0F, width);
        if (height != null)
            cout.writeInt64(0x10, height);
        if (depth != null)
            cout.writeInt64(0x11, depth);
        if (offset != null)
            cout.writeInt64(0x12, offset);
        if (limit != null)
            cout.writeInt64(0x13, limit);
        if (threads != null)
            cout.writeInt64(0x14, threads);
        if (revision != null)
            cout.writeInt64(0x15, revision);
        if (weight != null)
            cout.writeInt64(0x16, weight);
        if (score != null)
            cout.writeInt64(0x17, score);
        if (host != null)
            cout.writeString(0x18, host);
        if (batch != null)
            cout.writeInt64(0x19, batch);
        if (phase != null)
            cout.writeInt32(0x1A, phase.intValue());
        if (region != null)
            cout.writeString(0x1B, region);
        // writeBool emits the single value byte that computeSize counts as + 1.
        if (enabled != null)
            cout.writeBool(0x1C, enabled.booleanValue());
        if (url != null)
            cout.writeString(0x1D, url);
        if (mimeType != null)
            cout.writeString(0x1E, mimeType);
        if (rank != null)
            cout.writeInt64(0x1F, rank);
        if (priority != null)
            cout.writeInt64(0x20, priority);
        if (ttl != null)
            cout.writeInt64(0x21, ttl);
        if (note != null)
            cout.writeString(0x22, note);
        if (hits != null)
            cout.writeInt64(0x23, hits);
        if (misses != null)
            cout.writeInt64(0x24, misses);
        if (evictions != null)
            cout.writeInt64(0x25, evictions);
        if (detail != null)
            cout.writeMessage(0x26, detail);
        if (reads != null)
            cout.writeInt64(0x27, reads);
        if (writes != null)
            cout.writeInt64(0x28, writes);
        if (received != null)
            cout.writeInt64(0x29, received);
        if (sent != null)
            cout.writeInt64(0x2A, sent);
        // Each element is written as its own entry, in array order, with nulls skipped; mergeFrom
        // appends them back in that same order.
        if (samples != null && samples.length > 0) {
            for (int i = 0; i < samples.length; ++i) {
                Sample element = samples[i];
                if (element != null) {
                    cout.writeMessage(0x2B, element);
                }
            }
        }
        if (created != null)
            cout.writeInt64(0x2C, created);
        if (updated != null)
            cout.writeInt64(0x2D, updated);
        if (source != null)
            cout.writeString(0x2E, source);
        if (target != null)
            cout.writeString(0x2F, target);
        if (primaryKind != null)
            cout.writeInt32(0x30, primaryKind.intValue());
        if (secondaryKind != null)
            cout.writeInt32(0x31, secondaryKind.intValue());
        if (summary != null)
            cout.writeMessage(0x32, summary);
        if (elapsed != null)
            cout.writeInt64(0x33, elapsed);
        if (timeout != null)
            cout.writeInt64(0x34, timeout);
        if (spin != null)
            cout.writeInt64(0x35, spin);
        if (pulse != null)
            cout.writeInt64(0x36, pulse);
        if (gap != null)
            cout.writeInt64(0x37, gap);
        if (tertiaryKind != null)
            cout.writeInt32(0x38, tertiaryKind.intValue());
        if (tally != null)
            cout.writeMessage(0x39, tally);
        if (total != null)
            cout.writeInt64(0x3A, total);
        // The extension goes last among the declared fields because 201 is the highest field
        // number.
        if (extension != null)
            cout.writeMessage(0xC9, extension);
        // The base class writes its part after every declared field, mirroring computeSize, which
        // counted that part first.
        super.writeTo(cout);
    }
    
}
