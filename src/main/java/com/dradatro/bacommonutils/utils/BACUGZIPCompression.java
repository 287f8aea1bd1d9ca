package com.dradatro.bacommonutils.utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * La clase BACUGZipCompression nos permite tanto comprimir como descomprimir, estos
 * datos deben estar en formato UTF-8 bien codificados.
 */
public class BACUGZIPCompression {

    // region Funciones de la clase

    /**
     * Comprime una String con el formato RFC 1952.
     *
     * @param str Cadena a comprimir.
     * @return Arreglo de bytes comprimida con el formato establecido.
     */
    public static byte[] compress(String str) throws IOException {

        // Null or empty input yields null, not an empty array.
        if (str == null || str.length() == 0) {
            return null;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);

        gzip.write(str.getBytes("UTF-8"));

        gzip.flush();
        // close() finishes the deflate data and writes the GZIP trailer, so toByteArray is only
        // complete after it.
        gzip.close();

        return out.toByteArray();
    }

    /**
     * Permite descomprimir un arreglo de bytes utilizando el formato de compresión establecido a través del RFC 1952.
     *
     * @param bytes Arreglo de bytes a descomprimir.
     * @return Cadena descomprimida.
     */
    public static String decompress(byte[] bytes) throws IOException {

        StringBuilder outStr = new StringBuilder();

        // Returns "" instead of throwing, and keeps isCompressed from reading an empty array.
        if (bytes == null || bytes.length == 0) {
            return "";
        } else if (isCompressed(bytes)) {

            GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(bytes));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gis, "UTF-8"));

            int c;
            // Read character by character so line terminators are kept as they were.
            while ((c = bufferedReader.read()) != -1) {
                outStr.append((char) c);
            }
            bufferedReader.close();
        } else {
            // Input without the GZIP header is returned as plain UTF-8 text.
            outStr.append(new String(bytes, "UTF-8"));
        }

        return outStr.toString();
    }

    /**
     * Valida si una arreglo de bytes tiene el formato del RFC 1952 para determinar si puede ser descomprimida.
     *
     * @param compressed Arreglo de bytes a validar.
     * @return true si se debe descompimir, falso en otro caso.
     */
    public static boolean isCompressed(byte[] compressed) {
        // GZIP_MAGIC is 0x8b1f stored little-endian, so a stream starts 0x1f 0x8b. Needs at least
        // two bytes.
        return (compressed[0] == (byte) (GZIPInputStream.GZIP_MAGIC)) && (compressed[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8));
    }

    // endregion
}
