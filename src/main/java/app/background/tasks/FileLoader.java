package app.background.tasks;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileLoader {

    public final int width;
    public final int height;

    public FileLoader(int unixTimestamp, int height) {

        this.width = unixTimestamp;
        this.height = height;
    }

    public static byte[] readStream(FileInputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[(int) input.getChannel().size()];
        while (input.available() > 0) {
            output.write(buffer, 0, input.read(buffer));
        }
        return output.toByteArray();
    }

    public static byte[] readFileDecrypted(File file, byte[] filename) throws Exception {
        FileInputStream fullFileStream = new FileInputStream(file);
        byte[] encryptedData = null;
        try {
            encryptedData = FileLoader.readStream(fullFileStream);
        } finally {
            fullFileStream.close();
        }
        AesCipher cipher = new AesCipher(filename);
        return cipher.decrypt(encryptedData);
    }

    public static byte[] readInternalFile(Context context, String fullFilename) throws Exception {
        FileInputStream fullFileStream = context.openFileInput(fullFilename);
        try {
            return FileLoader.readStream(fullFileStream);
        } finally {
            fullFileStream.close();
        }
    }

}
