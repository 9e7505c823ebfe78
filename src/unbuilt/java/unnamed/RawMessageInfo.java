/*
 * Keeps a default instance, an encoded string and an object array, and decodes an integer flags
 * value from the string's leading characters, from which getSyntax derives a syntax number.
 */
package unnamed;

public final class RawMessageInfo
{
    public final int flags;
    public final DefaultInstance defaultInstance;
    public final String encodedInfo;
    public final Object[] objects;

    public RawMessageInfo(DefaultInstance defaultInstance, String encodedInfo, Object[] objects)
    {
        super();
        this.defaultInstance = defaultInstance;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        // The flags are encoded in leading chars; chars >= 0xD800 carry 13 bits each and continue the value.
        int i = 0;
        char c;
        if((c = this.encodedInfo.charAt(i++)) < '\ud800')
        {
            this.flags = c;
        }
        else
        {
            // Example: chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
            int result = c & 8191;
            int shift = 13;

            do
            {
                c = this.encodedInfo.charAt(i++);
                if(c < '\ud800')
                {
                    result |= c << shift;
                    this.flags = result;
                    break;
                }

                result |= (c & 8191) << shift;
                shift += 13;
            }
            while(true);
        }
    }

    public final int getSyntax()
    {
        // Flag bit 1 gives 1; otherwise bit 4 gives 3, else 2; e.g. flags 5 yields 1, flags 4
        // yields 3, flags 0 yields 2.
        return (flags & 1) != 0 ? 1 : ((flags & 4) == 4 ? 3 : 2);
    }
}
