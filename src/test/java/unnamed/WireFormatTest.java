/*
 * Round-trips the protocol-buffer messages through CodedOutput and CodedInput and compares their
 * bytes. Messages are written into an array sized by getSize, so if getSize counts too few bytes
 * the write fails. Field sequences built by hand come from wire, which finds the smallest array
 * that holds them. The tests cover nested and repeated fields, deep clones, unknown fields that
 * are kept, enum values out of range, packed input, and input or output that is cut short.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class WireFormatTest {

    private static byte[] write(MessageLite message) {
        // The array is exactly getSize bytes long, so writeTo throws WriteException if getSize
        // counts too few.
        byte[] bytes = new byte[message.getSize()];
        message.writeTo(new CodedOutput(bytes));
        return bytes;
    }

    private static <M extends MessageLite> M read(M message, byte[] bytes) {
        // mergeFrom adds to whatever the message already holds; the tests pass fresh messages, so
        // the result holds only the bytes read.
        message.mergeFrom(new CodedInput(bytes));
        return message;
    }

    /** Fields written by hand, in the order given. */
    private interface Fields {
        void writeTo(CodedOutput output);
    }

    /** The fields in the smallest output that holds them. */
    private static byte[] wire(Fields fields) {
        // Counting up from 0, the first length that writes without WriteException is the exact
        // encoded size, so the returned array has no spare bytes.
        for (int length = 0; ; length++) {
            byte[] bytes = new byte[length];
            try {
                fields.writeTo(new CodedOutput(bytes));
                return bytes;
            } catch (WriteException tooShort) {
                // try one byte more
            }
        }
    }

    @Test
    public void baseMessagesRoundTripWithNestedAndRepeatedFields() {
        Report report = new Report();
        report.name = "run";
        // A negative int64 is encoded as a ten-byte varint, the longest there is.
        report.count = -5L;
        Sample first = new Sample();
        first.timestamp = 1L;
        Sample second = new Sample();
        second.kind = 1000;
        report.samples = new Sample[] {first, second};
        report.summary = new Sample();
        report.summary.kind = 2;
        report.tally = new Tally();
        report.tally.openCount = 300L;

        byte[] bytes = write(report);
        Report back = read(new Report(), bytes);
        assertEquals("run", back.name);
        assertEquals(Long.valueOf(-5), back.count);
        assertEquals(2, back.samples.length);
        assertEquals(Integer.valueOf(1000), back.samples[1].kind);
        assertEquals(Integer.valueOf(2), back.summary.kind);
        assertEquals(Long.valueOf(300), back.tally.openCount);
        // Writing the decoded message must give back the same bytes, so no field was lost or
        // reordered.
        assertArrayEquals(bytes, write(back));
    }

    @Test
    public void shortNamedMessagesRoundTripWithNestedAndRepeatedFields() {
        Record record = new Record();
        record.title = "holiday";
        record.owner = new Label();
        record.owner.value = "ann";
        Attribute first = new Attribute();
        first.index = 1;
        first.aliases = new String[] {"x", "y"};
        Attribute second = new Attribute();
        second.index = -1;
        record.items = new Attribute[] {first, second};
        record.timestamp = new Timestamp();
        record.timestamp.millis = 1_700_000_000_000L;

        byte[] bytes = write(record);
        Record back = read(new Record(), bytes);
        assertEquals("ann", back.owner.value);
        assertArrayEquals(new String[] {"x", "y"}, back.items[0].aliases);
        assertEquals(Integer.valueOf(-1), back.items[1].index);
        assertEquals(Long.valueOf(1_700_000_000_000L), back.timestamp.millis);
        assertArrayEquals(bytes, write(back));
    }

    @Test
    public void cloneableMessagesRoundTripAndCloneDeeply() {
        // The nested messages are built by reading hand-written bytes, so their contents are fixed
        // by field number alone.
        final KeyValuePair pair = read(new KeyValuePair(), wire(out -> {
            out.writeString(1, "key");
            out.writeString(2, "value");
        }));
        final ServiceInfo info = read(new ServiceInfo(), wire(out -> out.writeInt32(5, 9)));
        // Field 3 is written twice to give a repeated field with two entries; field 15, written as
        // fixed64, is the one that reads back as timeoutMillis 5.
        byte[] bytes = wire(out -> {
            out.writeInt64(1, 42);
            out.writeMessage(3, pair);
            out.writeMessage(3, pair);
            out.writeBytes(6, new byte[] {1, 2});
            out.writeMessage(7, info);
            out.writeInt32(11, 4);
            out.writeFixed64(15, 5);
        });
        ServiceConfig config = read(new ServiceConfig(), bytes);
        assertEquals(5, config.timeoutMillis);
        assertArrayEquals(bytes, write(config));

        ServiceConfig copy = (ServiceConfig) config.clone();
        // The clone must be equal and must hash alike.
        assertEquals(config, copy);
        assertEquals(config.hashCode(), copy.hashCode());
        // a nested message merges in place: the copy's own ServiceInfo must not see it
        config.mergeFrom(new CodedInput(wire(out -> out.writeMessage(7, info))));
        // Both the equality and the copy's bytes are checked after the merge: the original
        // changed, while the copy still writes the first bytes.
        assertNotEquals(config, copy);
        assertArrayEquals(bytes, write(copy));
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBack() {
        byte[] forTally = wire(out -> {
            out.writeInt64(3, 7);
            out.writeInt32(9, -2);
            out.writeString(10, "kept");
            out.writeFixed64(11, 1);
        });
        // Fields that Tally does not take must be kept in their input order and written back,
        // giving the same bytes.
        assertArrayEquals(forTally, write(read(new Tally(), forTally)));
        byte[] forLabel = wire(out -> {
            out.writeString(1, "name");
            out.writeBytes(2, new byte[] {3});
        });
        assertArrayEquals(forLabel, write(read(new Label(), forLabel)));
        byte[] forPair = wire(out -> out.writeInt64(4, 4));
        assertArrayEquals(forPair, write(read(new KeyValuePair(), forPair)));
    }

    @Test
    public void enumValuesOutOfRangeAreNotAssignedButKeptAfterTheKnownFields() {
        Sample sample = read(new Sample(), wire(out -> {
            out.writeInt32(7, 5);
            out.writeInt64(8, 1);
        }));
        // The value 5 is not taken into kind, which stays null; it is kept as an unknown field
        // instead, so on writing it comes after field 8.
        assertNull(sample.kind);
        assertArrayEquals(wire(out -> {
            out.writeInt64(8, 1);
            out.writeInt32(7, 5);
        }), write(sample));

        Attribute attribute = read(new Attribute(), wire(out -> {
            out.writeInt32(1, 0);
            out.writeInt32(8, 7);
            out.writeString(9, "z");
        }));
        // In the same way, 7 in field 8 is not taken into scope and is written after field 9.
        assertNull(attribute.scope);
        assertArrayEquals(wire(out -> {
            out.writeInt32(1, 0);
            out.writeString(9, "z");
            out.writeInt32(8, 7);
        }), write(attribute));

        TransferOptions options = read(new TransferOptions(), wire(out -> {
            out.writeInt32(1, 18);
            out.writeInt32(2, 3);
        }));
        // No field is checked here, but the written order shows that 18 in field 1 was kept as
        // unknown and moved after field 2.
        assertArrayEquals(wire(out -> {
            out.writeInt32(2, 3);
            out.writeInt32(1, 18);
        }), write(options));
    }

    @Test
    public void serviceConfigCodesReadPackedAndUnpackedAreWrittenUnpacked() {
        byte[] bytes = wire(out -> {
            // Wire type 2 marks a run with a length prefix. Here it packs codes 1 and 300, whose
            // varints take 1 and 2 bytes, so the length written is 3.
            out.writeTag(20, 2);
            out.writeRawVarint64(CodedOutput.computeInt32SizeNoTag(1) + CodedOutput.computeInt32SizeNoTag(300));
            out.writeRawVarint64(1);
            out.writeRawVarint64(300);
            // Two more codes follow unpacked under the same field number.
            out.writeInt32(20, 7);
            out.writeInt32(20, 8);
        });
        byte[] expected = wire(out -> {
            for (int code : new int[] {1, 300, 7, 8}) {
                out.writeInt32(20, code);
            }
        });
        ServiceConfig config = read(new ServiceConfig(), bytes);
        // Each code is written with its own tag for field 20, and 20 × 8 = 160 needs a two-byte
        // varint. That gives 2+1, 2+2, 2+1 and 2+1, so 13 bytes in all, which getSize must report.
        assertEquals(expected.length, config.getSize());
        assertArrayEquals(expected, write(config));
    }

    @Test
    public void truncatedInputThrows() {
        Report report = new Report();
        report.name = "cut short";
        byte[] reportBytes = write(report);
        // Dropping the last byte cuts the final field short, so reading must throw
        // IllegalStateException instead of returning part of a message.
        assertThrows(IllegalStateException.class,
                () -> read(new Report(), Arrays.copyOf(reportBytes, reportBytes.length - 1)));

        Record record = new Record();
        record.owner = new Label();
        record.owner.value = "x";
        byte[] recordBytes = write(record);
        assertThrows(IllegalStateException.class,
                () -> read(new Record(), Arrays.copyOf(recordBytes, recordBytes.length - 1)));

        // Three bytes cannot hold the nine characters of "cut short" plus their tag and length, so
        // writing must throw WriteException.
        assertThrows(WriteException.class, () -> report.writeTo(new CodedOutput(new byte[3])));
    }
}
