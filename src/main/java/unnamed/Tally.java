/*
 * Holds five optional int64 counters and converts them to and from the same tag-based wire format
 * as Report, which carries one as its tally field.
 */
package unnamed;

public final class Tally extends BaseMessage<Tally> {
    
    /** field=bytesRead (fieldNumber=0x01) */
    private Long bytesRead = null;
    
    /** field=bytesWritten (fieldNumber=0x02) */
    private Long bytesWritten = null;
    
    /** field=openCount (fieldNumber=0x03) */
    public Long openCount = null;
    
    /** field=closeCount (fieldNumber=0x04) */
    public Long closeCount = null;
    
    /** field=errorCount (fieldNumber=0x05) */
    public Long errorCount = null;
    
    public Tally() {
        cachedSize = -1;
    }
    
    /**
     * Adds the tag and varint size of each non-null counter to the base class's share, and must
     * cover the same fields as writeTo.
     */
    @Override
    protected final int computeSize() {
        int size = super.computeSize();
        if (bytesRead != null)
            size += CodedOutput.computeInt64Size(0x01, bytesRead);
        if (bytesWritten != null)
            size += CodedOutput.computeInt64Size(0x02, bytesWritten);
        if (openCount != null)
            size += CodedOutput.computeInt64Size(0x03, openCount);
        if (closeCount != null)
            size += CodedOutput.computeInt64Size(0x04, closeCount);
        if (errorCount != null)
            size += CodedOutput.computeInt64Size(0x05, errorCount);
        return size;
    }
    
    /**
     * Tags are field number << 3 because all five fields are varints: 0x08 is bytesRead, and 0x28
     * = 5 << 3 is errorCount. A 0 tag ends the parse. Other tags go to the base class, and a false
     * result from it also ends the parse.
     */
    @Override
    public final MessageLite mergeFrom(CodedInput cin) {
        for (;;) {
            final int tag = cin.readTag();
            switch (tag) {
            case 0:
                return this;
            case 0x08: {
                bytesRead = cin.readInt64();
                break;
            }
            case 0x10: {
                bytesWritten = cin.readInt64();
                break;
            }
            case 0x18: {
                openCount = cin.readInt64();
                break;
            }
            case 0x20: {
                closeCount = cin.readInt64();
                break;
            }
            case 0x28: {
                errorCount = cin.readInt64();
                break;
            }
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
     * Writes fields 1 to 5 in order, then the base class's part.
     */
    @Override
    public final void writeTo(CodedOutput cout) throws WriteException {
        if (bytesRead != null)
            cout.writeInt64(0x01, bytesRead);
        if (bytesWritten != null)
            cout.writeInt64(0x02, bytesWritten);
        if (openCount != null)
            cout.writeInt64(0x03, openCount);
        if (closeCount != null)
            cout.writeInt64(0x04, closeCount);
        if (errorCount != null)
            cout.writeInt64(0x05, errorCount);
        super.writeTo(cout);
    }
    
}
