/*
 * Rebuilds parcelled objects for one of thirty target types chosen by the kind passed to the
 * constructor, and allocates typed arrays for the same mapping. Most kinds read a block whose end
 * position comes from d_2.V, loop over int tags until the parcel position reaches that end, fill
 * local defaults from the matching tag, and hand the collected values to the type's constructor. A
 * few kinds instead read one string or int and pass it to a static parse method, wrapping its
 * checked exception. Composite kinds pull nested objects through the CREATOR fields of types this
 * same switch builds under other kinds.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import state.ParcelBoolHolder;

/**
 * Implements the raw Creator interface, so both methods return Object or Object[] and callers cast
 * the result to the type the kind selects.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which type this creator reads and allocates.
    public final int kind;

    /**
     * Accepts any int; kinds outside 0 through 28, negative ones included, fall to the default
     * branch of both switches and so yield FourStringHolder.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // Each case allocates an array of the same type that createFromParcel builds for that
        // kind, for example CompositeHolder[i] here and a CompositeHolder there for kind 6; i goes
        // straight to the allocation, so a negative length throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new BoolFieldHolder[i];
            case 1:
                return new LongFieldHolder[i];
            case 2:
                return new ToggleHolder[i];
            case 3:
                return new FlagHolder[i];
            case 4:
                return new StringHolder[i];
            case 5:
                return new ByteArraysHolder[i];
            case 6:
                return new CompositeHolder[i];
            case 7:
                return new StringBytesListHolder[i];
            case 8:
                return new StringIntHolder[i];
            case 9:
                return new StringTripleHolder[i];
            case 10:
                return new ValueParser[i];
            case 11:
                return new QuadHolder[i];
            case 12:
                return new UrlParser[i];
            case 13:
                return new StringParser[i];
            case 14:
                return new PairHolder[i];
            case 15:
                return new BoolHolder[i];
            case 16:
                return new NamedParser[i];
            case 17:
                return new TypeParser[i];
            case 18:
                return new RecordHolder[i];
            case 19:
                return new OptionalBoolHolder[i];
            case 20:
                return new CodeHolder[i];
            case 21:
                return new ByteBlobsHolder[i];
            case 22:
                return new ListHolder[i];
            case 23:
                return new BoolHolder2[i];
            case 24:
                return new SingleStringHolder[i];
            case 25:
                return new ParcelBoolHolder[i];
            case 26:
                return new common.StringIntPairHolder[i];
            case 27:
                return new holders.CompositeResultHolder[i];
            case 28:
                return new holders.IntentHolder[i];
            default:
                return new holders.FourStringHolder[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared outside the switch because several branches reuse them: pendingIntent is filled
        // only by kind 28, and z by kind 27 under tag 8 and by the default kind under tag 5; each
        // call runs one branch, so no value carries between kinds.
        PendingIntent pendingIntent = null;
        boolean z = false;
        switch (this.kind) {
            case 0:
                boolean z2 = false;
                // The int from d_2.V is used only as the end bound: the loop keeps reading while
                // dataPosition is below it. Each pass reads one int tag and switches on its low 16
                // bits through the char cast, so a tag of 0x00030001 selects case 1, while the
                // full int is still passed to the reader.
                int readHeader = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            z2 = d_2.J(parcel, readInt);
                            break;
                        default:
                            // Tags with no case here go to d_2.S with the full int, the same call
                            // every block-reading branch makes for tags it does not handle.
                            d_2.S(parcel, readInt);
                            break;
                    }
                }
                // Called once the loop has reached the end bound, with that same bound; every
                // block-reading branch ends this way before constructing its result.
                d_2.s(parcel, readHeader);
                // If tag 1 never appears, z2 stays false and the holder is built with false.
                return new BoolFieldHolder(z2);
            case 1:
                int readHeader2 = d_2.V(parcel);
                long j = 0;
                while (parcel.dataPosition() < readHeader2) {
                    int readInt2 = parcel.readInt();
                    switch ((char) readInt2) {
                        case 1:
                            // A repeated tag 1 overwrites the earlier value, so only the last one
                            // reaches the constructor; with none the long stays 0.
                            j = d_2.N(parcel, readInt2);
                            break;
                        default:
                            d_2.S(parcel, readInt2);
                            break;
                    }
                }
                d_2.s(parcel, readHeader2);
                return new LongFieldHolder(j);
            case 2:
                // Kinds 2, 3, 15 and 23 repeat the kind 0 block exactly, reading a boolean under
                // tag 1 and differing only in the holder they construct.
                boolean z3 = false;
                int readHeader3 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader3) {
                    int readInt3 = parcel.readInt();
                    switch ((char) readInt3) {
                        case 1:
                            z3 = d_2.J(parcel, readInt3);
                            break;
                        default:
                            d_2.S(parcel, readInt3);
                            break;
                    }
                }
                d_2.s(parcel, readHeader3);
                return new ToggleHolder(z3);
            case 3:
                boolean z4 = false;
                int readHeader4 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader4) {
                    int readInt4 = parcel.readInt();
                    switch ((char) readInt4) {
                        case 1:
                            z4 = d_2.J(parcel, readInt4);
                            break;
                        default:
                            d_2.S(parcel, readInt4);
                            break;
                    }
                }
                d_2.s(parcel, readHeader4);
                return new FlagHolder(z4);
            case 4:
                String str = null;
                int readHeader5 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader5) {
                    int readInt5 = parcel.readInt();
                    switch ((char) readInt5) {
                        case 1:
                            // A block without tag 1 leaves str null, and the holder is built with
                            // null.
                            str = d_2.n(parcel, readInt5);
                            break;
                        default:
                            d_2.S(parcel, readInt5);
                            break;
                    }
                }
                d_2.s(parcel, readHeader5);
                return new StringHolder(str);
            case 5:
                int readHeader6 = d_2.V(parcel);
                byte[][] bArr = null;
                while (parcel.dataPosition() < readHeader6) {
                    int readInt6 = parcel.readInt();
                    switch ((char) readInt6) {
                        case 1:
                            // The value from d_2.O is treated as the field's length in bytes: it
                            // is added to the position recorded just after the call to find where
                            // the field ends.
                            int readFieldSize = d_2.O(parcel, readInt6);
                            int dataPosition = parcel.dataPosition();
                            if (readFieldSize != 0) {
                                // The first int inside the field is the element count, and each
                                // element is then read with createByteArray, which returns null
                                // for an entry written with a negative length; a negative count
                                // throws NegativeArraySizeException.
                                int readInt7 = parcel.readInt();
                                byte[][] bArr2 = new byte[readInt7][];
                                for (int i = 0; i < readInt7; i++) {
                                    bArr2[i] = parcel.createByteArray();
                                }
                                // Jumps to the recorded end rather than relying on the reads
                                // above, so the outer loop resumes at the next tag even if the
                                // arrays used fewer bytes; with size 40 recorded at position 200,
                                // reading resumes at 240.
                                parcel.setDataPosition(readFieldSize + dataPosition);
                                bArr = bArr2;
                                break;
                            } else {
                                // An empty field resets the array to null.
                                bArr = null;
                                break;
                            }
                        default:
                            d_2.S(parcel, readInt6);
                            break;
                    }
                }
                d_2.s(parcel, readHeader6);
                return new ByteArraysHolder(bArr);
            case 6:
                int readHeader7 = d_2.V(parcel);
                StringTripleHolder stringTripleHolder = null;
                QuadHolder quadHolder = null;
                byte[] bArr3 = null;
                ArrayList arrayList = null;
                Double d = null;
                ArrayList arrayList2 = null;
                OptionalBoolHolder optionalBoolHolder = null;
                Integer num = null;
                PairHolder pairHolder = null;
                String str2 = null;
                RecordHolder recordHolder = null;
                // Tags run from 2 to 12 here; tag 1 or anything above 12 takes the default path,
                // and every field left unread stays null in the result.
                while (parcel.dataPosition() < readHeader7) {
                    int readInt8 = parcel.readInt();
                    switch ((char) readInt8) {
                        case 2:
                            // Nested objects come in through the CREATOR fields of
                            // StringTripleHolder, QuadHolder, OptionalBoolHolder, PairHolder and
                            // RecordHolder, types this same switch builds under kinds 9, 11, 19,
                            // 14 and 18.
                            stringTripleHolder = (StringTripleHolder) d_2.m(parcel, readInt8, StringTripleHolder.CREATOR);
                            break;
                        case 3:
                            quadHolder = (QuadHolder) d_2.m(parcel, readInt8, QuadHolder.CREATOR);
                            break;
                        case 4:
                            bArr3 = d_2.l(parcel, readInt8);
                            break;
                        case 5:
                            // Tags 5 and 7 produce lists of the kind 8 and kind 7 types,
                            // StringIntHolder and StringBytesListHolder.
                            arrayList = d_2.r(parcel, readInt8, StringIntHolder.CREATOR);
                            break;
                        case 6:
                            int readFieldSize2 = d_2.O(parcel, readInt8);
                            // Same empty-field convention as kind 5: a size of 0 leaves the Double
                            // null, otherwise the 8 passed to d_2.Y matches the byte width of the
                            // double read next.
                            if (readFieldSize2 != 0) {
                                d_2.Y(parcel, readFieldSize2, 8);
                                d = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                d = null;
                                break;
                            }
                        case 7:
                            arrayList2 = d_2.r(parcel, readInt8, StringBytesListHolder.CREATOR);
                            break;
                        case 8:
                            optionalBoolHolder = (OptionalBoolHolder) d_2.m(parcel, readInt8, OptionalBoolHolder.CREATOR);
                            break;
                        // The char labels '\t', '\n' and '\f' are simply tags 9, 10 and 12.
                        case '\t':
                            num = d_2.M(parcel, readInt8);
                            break;
                        case '\n':
                            pairHolder = (PairHolder) d_2.m(parcel, readInt8, PairHolder.CREATOR);
                            break;
                        case 11:
                            str2 = d_2.n(parcel, readInt8);
                            break;
                        case '\f':
                            recordHolder = (RecordHolder) d_2.m(parcel, readInt8, RecordHolder.CREATOR);
                            break;
                        default:
                            d_2.S(parcel, readInt8);
                            break;
                    }
                }
                d_2.s(parcel, readHeader7);
                // Arguments follow tag order, 2 through 12.
                return new CompositeHolder(stringTripleHolder, quadHolder, bArr3, arrayList, d, arrayList2, optionalBoolHolder, num, pairHolder, str2, recordHolder);
            case 7:
                String str3 = null;
                byte[] bArr4 = null;
                ArrayList arrayList3 = null;
                int readHeader8 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader8) {
                    int readInt9 = parcel.readInt();
                    switch ((char) readInt9) {
                        case 2:
                            str3 = d_2.n(parcel, readInt9);
                            break;
                        case 3:
                            bArr4 = d_2.l(parcel, readInt9);
                            break;
                        case 4:
                            // Tag 4 collects a list of Transport values from the Play services
                            // FIDO library through Transport.CREATOR.
                            arrayList3 = d_2.r(parcel, readInt9, Transport.CREATOR);
                            break;
                        default:
                            d_2.S(parcel, readInt9);
                            break;
                    }
                }
                d_2.s(parcel, readHeader8);
                return new StringBytesListHolder(str3, bArr4, arrayList3);
            case 8:
                String str4 = null;
                // num2 starts as a null Integer, so without tag 3 the holder receives null rather
                // than 0.
                Integer num2 = null;
                int readHeader9 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader9) {
                    int readInt10 = parcel.readInt();
                    switch ((char) readInt10) {
                        case 2:
                            str4 = d_2.n(parcel, readInt10);
                            break;
                        case 3:
                            num2 = d_2.M(parcel, readInt10);
                            break;
                        default:
                            d_2.S(parcel, readInt10);
                            break;
                    }
                }
                d_2.s(parcel, readHeader9);
                return new StringIntHolder(str4, num2);
            case 9:
                int readHeader10 = d_2.V(parcel);
                String str5 = null;
                String str6 = null;
                String str7 = null;
                while (parcel.dataPosition() < readHeader10) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 2:
                            str5 = d_2.n(parcel, readInt11);
                            break;
                        case 3:
                            str6 = d_2.n(parcel, readInt11);
                            break;
                        case 4:
                            str7 = d_2.n(parcel, readInt11);
                            break;
                        default:
                            d_2.S(parcel, readInt11);
                            break;
                    }
                }
                d_2.s(parcel, readHeader10);
                return new StringTripleHolder(str5, str6, str7);
            case 10:
                try {
                    // Kinds 10, 13, 16, 17 and 20 read one raw value instead of a tagged block;
                    // the parse methods throw checked exceptions that createFromParcel cannot
                    // declare, so each is rethrown wrapped in a RuntimeException.
                    return ValueParser.parse(parcel.readString());
                } catch (ValueParseException e) {
                    throw new RuntimeException(e);
                }
            case 11:
                int readHeader11 = d_2.V(parcel);
                byte[] bArr5 = null;
                String str8 = null;
                String str9 = null;
                String str10 = null;
                while (parcel.dataPosition() < readHeader11) {
                    int readInt12 = parcel.readInt();
                    switch ((char) readInt12) {
                        case 2:
                            bArr5 = d_2.l(parcel, readInt12);
                            break;
                        case 3:
                            str8 = d_2.n(parcel, readInt12);
                            break;
                        case 4:
                            str9 = d_2.n(parcel, readInt12);
                            break;
                        case 5:
                            str10 = d_2.n(parcel, readInt12);
                            break;
                        default:
                            d_2.S(parcel, readInt12);
                            break;
                    }
                }
                d_2.s(parcel, readHeader11);
                // Constructor order differs from tag order: the bytes from tag 2 are passed last,
                // after the three strings from tags 3, 4 and 5.
                return new QuadHolder(str8, str9, str10, bArr5);
            case 12:
                try {
                    String readString = parcel.readString();
                    // Only this parse branch replaces a null string, turning it into the empty
                    // string before UrlParser.parse sees it; kinds 10, 13, 16 and 17 pass a null
                    // read straight through.
                    if (readString == null) {
                        readString = "";
                    }
                    return UrlParser.parse(readString);
                } catch (UrlParseException e2) {
                    throw new RuntimeException(e2);
                }
            case 13:
                try {
                    return StringParser.parse(parcel.readString());
                } catch (StringParseException e3) {
                    throw new RuntimeException(e3);
                }
            case 14:
                String str11 = null;
                String str22 = null;
                int readHeader12 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader12) {
                    int readInt13 = parcel.readInt();
                    switch ((char) readInt13) {
                        case 2:
                            str11 = d_2.n(parcel, readInt13);
                            break;
                        case 3:
                            str22 = d_2.n(parcel, readInt13);
                            break;
                        default:
                            d_2.S(parcel, readInt13);
                            break;
                    }
                }
                d_2.s(parcel, readHeader12);
                return new PairHolder(str11, str22);
            case 15:
                boolean z5 = false;
                int readHeader13 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader13) {
                    int readInt14 = parcel.readInt();
                    switch ((char) readInt14) {
                        case 1:
                            z5 = d_2.J(parcel, readInt14);
                            break;
                        default:
                            d_2.S(parcel, readInt14);
                            break;
                    }
                }
                d_2.s(parcel, readHeader13);
                return new BoolHolder(z5);
            case 16:
                try {
                    return NamedParser.parse(parcel.readString());
                } catch (NamedParseException e4) {
                    throw new RuntimeException(e4);
                }
            case 17:
                try {
                    return TypeParser.parse(parcel.readString());
                } catch (TypeParseException e5) {
                    throw new RuntimeException(e5);
                }
            case 18:
                // RecordHolder is built from ten nested holders under tags 2 through 11, each read
                // through the CREATOR of a type this switch builds under kinds 24, 22, 15, 0, 1,
                // 2, 23, 4, 3 and 5, in that tag order.
                int readHeader14 = d_2.V(parcel);
                SingleStringHolder singleStringHolder = null;
                ListHolder listHolder = null;
                BoolHolder boolHolder = null;
                BoolFieldHolder boolFieldHolder = null;
                LongFieldHolder longFieldHolder = null;
                ToggleHolder toggleHolder = null;
                BoolHolder2 boolHolder2 = null;
                StringHolder stringHolder = null;
                FlagHolder flagHolder = null;
                ByteArraysHolder byteArraysHolder = null;
                while (parcel.dataPosition() < readHeader14) {
                    int readInt15 = parcel.readInt();
                    switch ((char) readInt15) {
                        case 2:
                            singleStringHolder = (SingleStringHolder) d_2.m(parcel, readInt15, SingleStringHolder.CREATOR);
                            break;
                        case 3:
                            listHolder = (ListHolder) d_2.m(parcel, readInt15, ListHolder.CREATOR);
                            break;
                        case 4:
                            boolHolder = (BoolHolder) d_2.m(parcel, readInt15, BoolHolder.CREATOR);
                            break;
                        case 5:
                            boolFieldHolder = (BoolFieldHolder) d_2.m(parcel, readInt15, BoolFieldHolder.CREATOR);
                            break;
                        case 6:
                            longFieldHolder = (LongFieldHolder) d_2.m(parcel, readInt15, LongFieldHolder.CREATOR);
                            break;
                        case 7:
                            toggleHolder = (ToggleHolder) d_2.m(parcel, readInt15, ToggleHolder.CREATOR);
                            break;
                        case 8:
                            boolHolder2 = (BoolHolder2) d_2.m(parcel, readInt15, BoolHolder2.CREATOR);
                            break;
                        case '\t':
                            stringHolder = (StringHolder) d_2.m(parcel, readInt15, StringHolder.CREATOR);
                            break;
                        case '\n':
                            flagHolder = (FlagHolder) d_2.m(parcel, readInt15, FlagHolder.CREATOR);
                            break;
                        case 11:
                            byteArraysHolder = (ByteArraysHolder) d_2.m(parcel, readInt15, ByteArraysHolder.CREATOR);
                            break;
                        default:
                            d_2.S(parcel, readInt15);
                            break;
                    }
                }
                d_2.s(parcel, readHeader14);
                return new RecordHolder(singleStringHolder, listHolder, boolHolder, boolFieldHolder, longFieldHolder, toggleHolder, boolHolder2, stringHolder, flagHolder, byteArraysHolder);
            case 19:
                Boolean bool = null;
                String str12 = null;
                String str13 = null;
                String str14 = null;
                int readHeader15 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader15) {
                    int readInt16 = parcel.readInt();
                    switch ((char) readInt16) {
                        case 2:
                            str14 = d_2.n(parcel, readInt16);
                            break;
                        case 3:
                            int readFieldSize3 = d_2.O(parcel, readInt16);
                            if (readFieldSize3 == 0) {
                                // An empty field means the optional flag is absent.
                                bool = null;
                                break;
                            } else {
                                // When the size is nonzero one int follows, matching the width of
                                // 4 given to d_2.Y, and any nonzero value, such as 2, counts as
                                // true.
                                d_2.Y(parcel, readFieldSize3, 4);
                                bool = parcel.readInt() != 0;
                                break;
                            }
                        case 4:
                            str12 = d_2.n(parcel, readInt16);
                            break;
                        case 5:
                            str13 = d_2.n(parcel, readInt16);
                            break;
                        default:
                            d_2.S(parcel, readInt16);
                            break;
                    }
                }
                d_2.s(parcel, readHeader15);
                // The string from tag 2 goes first and the Boolean from tag 3 second, then the
                // strings from tags 4 and 5.
                return new OptionalBoolHolder(str14, bool, str12, str13);
            case 20:
                try {
                    // Kind 20 reads a plain int, not a string, and hands it to CodeHolder.parse.
                    return CodeHolder.parse(parcel.readInt());
                } catch (CodeParseException e6) {
                    throw new RuntimeException(e6);
                }
            case 21:
                byte[] bArr6 = null;
                byte[] bArr7 = null;
                byte[] bArr8 = null;
                // Tag 1 holds the long, defaulting to 0; tags 2 to 4 hold three byte arrays that
                // stay null when absent.
                long j2 = 0;
                int readHeader16 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader16) {
                    int readInt17 = parcel.readInt();
                    switch ((char) readInt17) {
                        case 1:
                            j2 = d_2.N(parcel, readInt17);
                            break;
                        case 2:
                            bArr6 = d_2.l(parcel, readInt17);
                            break;
                        case 3:
                            bArr7 = d_2.l(parcel, readInt17);
                            break;
                        case 4:
                            bArr8 = d_2.l(parcel, readInt17);
                            break;
                        default:
                            d_2.S(parcel, readInt17);
                            break;
                    }
                }
                d_2.s(parcel, readHeader16);
                return new ByteBlobsHolder(j2, bArr6, bArr7, bArr8);
            case 22:
                int readHeader17 = d_2.V(parcel);
                ArrayList arrayList4 = null;
                while (parcel.dataPosition() < readHeader17) {
                    int readInt18 = parcel.readInt();
                    switch ((char) readInt18) {
                        case 1:
                            // Tag 1 collects ByteBlobsHolder entries, the kind 21 type, so one
                            // list field can carry several of those blocks.
                            arrayList4 = d_2.r(parcel, readInt18, ByteBlobsHolder.CREATOR);
                            break;
                        default:
                            d_2.S(parcel, readInt18);
                            break;
                    }
                }
                d_2.s(parcel, readHeader17);
                return new ListHolder(arrayList4);
            case 23:
                boolean z7 = false;
                int readHeader18 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader18) {
                    int readInt19 = parcel.readInt();
                    switch ((char) readInt19) {
                        case 1:
                            z7 = d_2.J(parcel, readInt19);
                            break;
                        default:
                            d_2.S(parcel, readInt19);
                            break;
                    }
                }
                d_2.s(parcel, readHeader18);
                return new BoolHolder2(z7);
            case 24:
                String str15 = null;
                int readHeader19 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader19) {
                    int readInt20 = parcel.readInt();
                    switch ((char) readInt20) {
                        case 2:
                            str15 = d_2.n(parcel, readInt20);
                            break;
                        default:
                            d_2.S(parcel, readInt20);
                            break;
                    }
                }
                d_2.s(parcel, readHeader19);
                return new SingleStringHolder(str15);
            case 25:
                // Kind 25 reads no tagged block: the parcel goes to the ParcelBoolHolder
                // constructor first, and only after that is one byte read and stored in value, any
                // nonzero byte meaning true.
                ParcelBoolHolder parcelBoolHolder = new ParcelBoolHolder(parcel);
                parcelBoolHolder.value = parcel.readByte() != 0;
                return parcelBoolHolder;
            case 26:
                int readHeader20 = d_2.V(parcel);
                int i2 = 0;
                String str16 = null;
                while (parcel.dataPosition() < readHeader20) {
                    int readInt21 = parcel.readInt();
                    switch ((char) readInt21) {
                        case 1:
                            str16 = d_2.n(parcel, readInt21);
                            break;
                        case 2:
                            // Kind 26 puts the string under tag 1 and the int under tag 2, unlike
                            // kinds 7, 8, 9, 14 and 24, whose strings start at tag 2.
                            i2 = d_2.L(parcel, readInt21);
                            break;
                        default:
                            d_2.S(parcel, readInt21);
                            break;
                    }
                }
                d_2.s(parcel, readHeader20);
                return new common.StringIntPairHolder(str16, i2);
            case 27:
                int readHeader21 = d_2.V(parcel);
                int i3 = 0;
                boolean z8 = false;
                holders.ModelHolder modelHolder = null;
                holders.ExtraHolder extraHolder = null;
                String str17 = null;
                holders.ConfigHolder configHolder = null;
                holders.OptionsHolder optionsHolder = null;
                while (parcel.dataPosition() < readHeader21) {
                    int readInt22 = parcel.readInt();
                    switch ((char) readInt22) {
                        case 1:
                            modelHolder = (holders.ModelHolder) d_2.m(parcel, readInt22, holders.ModelHolder.CREATOR);
                            break;
                        case 2:
                            extraHolder = (holders.ExtraHolder) d_2.m(parcel, readInt22, holders.ExtraHolder.CREATOR);
                            break;
                        case 3:
                            str17 = d_2.n(parcel, readInt22);
                            break;
                        case 4:
                            z8 = d_2.J(parcel, readInt22);
                            break;
                        case 5:
                            i3 = d_2.L(parcel, readInt22);
                            break;
                        case 6:
                            configHolder = (holders.ConfigHolder) d_2.m(parcel, readInt22, holders.ConfigHolder.CREATOR);
                            break;
                        case 7:
                            optionsHolder = (holders.OptionsHolder) d_2.m(parcel, readInt22, holders.OptionsHolder.CREATOR);
                            break;
                        case 8:
                            // Tag 8 writes the shared z declared before the switch, while tag 4
                            // fills the separate z8; the constructor takes z8 fourth and z last.
                            z = d_2.J(parcel, readInt22);
                            break;
                        default:
                            d_2.S(parcel, readInt22);
                            break;
                    }
                }
                d_2.s(parcel, readHeader21);
                return new holders.CompositeResultHolder(modelHolder, extraHolder, str17, z8, i3, configHolder, optionsHolder, z);
            case 28:
                int readHeader22 = d_2.V(parcel);
                while (parcel.dataPosition() < readHeader22) {
                    int readInt23 = parcel.readInt();
                    switch ((char) readInt23) {
                        case 1:
                            // Tag 1 fills the PendingIntent declared before the switch through the
                            // platform's PendingIntent.CREATOR; without that tag the holder gets
                            // null.
                            pendingIntent = (PendingIntent) d_2.m(parcel, readInt23, PendingIntent.CREATOR);
                            break;
                        default:
                            d_2.S(parcel, readInt23);
                            break;
                    }
                }
                d_2.s(parcel, readHeader22);
                return new holders.IntentHolder(pendingIntent);
            default:
                // Reached for every kind not listed above; tags 1 to 4 are strings, tag 5 the
                // shared boolean z, and tag 6 an int that stays 0 when absent.
                int readHeader23 = d_2.V(parcel);
                int i4 = 0;
                String str18 = null;
                String str19 = null;
                String str20 = null;
                String str21 = null;
                while (parcel.dataPosition() < readHeader23) {
                    int readInt24 = parcel.readInt();
                    switch ((char) readInt24) {
                        case 1:
                            str18 = d_2.n(parcel, readInt24);
                            break;
                        case 2:
                            str19 = d_2.n(parcel, readInt24);
                            break;
                        case 3:
                            str20 = d_2.n(parcel, readInt24);
                            break;
                        case 4:
                            str21 = d_2.n(parcel, readInt24);
                            break;
                        case 5:
                            z = d_2.J(parcel, readInt24);
                            break;
                        case 6:
                            i4 = d_2.L(parcel, readInt24);
                            break;
                        default:
                            d_2.S(parcel, readInt24);
                            break;
                    }
                }
                d_2.s(parcel, readHeader23);
                return new holders.FourStringHolder(str18, str19, str20, str21, z, i4);
        }
    }
}
