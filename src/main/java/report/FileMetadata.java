/*
 * Records one binary image. Outside its package it can only be made through FileMetadataBuilder,
 * whose build checks that a name was set.
 */
package report;

/** A loaded binary image of a crash report: its base address, size, name and build uuid. */
public final class FileMetadata {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    FileMetadata(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public static final class FileMetadataBuilder {
        public long baseAddress;
        public long size;
        public String name;
        public String uuid;

        public FileMetadata build() {
            // Only name is required. An unset uuid stays null, and unset baseAddress and size stay
            // 0.
            if (name == null) {
                throw new IllegalStateException("Missing required properties: name");
            }
            return new FileMetadata(baseAddress, size, name, uuid);
        }
    }
}
