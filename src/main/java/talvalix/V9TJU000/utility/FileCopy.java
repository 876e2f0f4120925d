package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies the file named at construction to a destination, optionally stripping or prepending a
 * header. The source stays fixed for every call, while each call replaces fileOut.
 */
public class FileCopy {
    private String fileIn = new String();
    private String fileOut = new String();

    public FileCopy(String source) {
        fileIn = source;
    }

    /**
     * Esegue la copia del file
     * @param destination - Nome del file destinazione
     * @return int
     */
    public int copyInto(String destination) {
        int size;
        int bytes_letti;
        int bytes_scritti;
        fileOut = destination;

        byte[] buffer;
        // Each read moves at most this many bytes.
        int MaxByte = 65335;
        buffer = new byte[MaxByte];
        FileInputStream fin = null;
        FileOutputStream fout = null;

        File in = new File(fileIn);
        File out = new File(fileOut);
        // The length is taken before opening. The copy stops once that many bytes have been
        // counted, so bytes added to the source afterwards are not copied.
        size = (int) in.length();
        bytes_letti = 0;
        bytes_scritti = 0;

        try {
            fin = new FileInputStream(in);
            // Opening the destination creates it or truncates an existing file, so a failure from
            // here on can leave it partial or empty.
            fout = new FileOutputStream(out);
        } catch (IOException e) {
            System.out.println("Errore nella copia del file: " + e.getMessage());
            e.printStackTrace();
            // -1 tells the caller the copy failed; 0 means it completed.
            return -1;
        }

        while (bytes_letti < size) {
            try {
                bytes_scritti = fin.read(buffer, 0, MaxByte);
                bytes_letti = bytes_letti + bytes_scritti;
                // A chunk that would carry the running total past the measured length is not
                // written at all.
                if (bytes_letti <= size) {
                    fout.write(buffer, 0, bytes_scritti);
                }
            } catch (IOException e) {
                System.out.println("Errore nella copia del file: " + e.getMessage());
                return -1;
            }
        }
        try {
            fin.close();
            fout.close();
        } catch (IOException e) {
            System.out.println("Errore nella copia del file: " + e.getMessage());
            return -1;
        }
        System.out.println("Return copyInto 0. File size " + out.length());
        return 0;
    }

    /**
     * Copia il file escludendo i primi "hlength" bytes, che vengono restituiti. Il valore
     * del prametro "hlength" deve essere settato in base al contenuto della fornitura
     * @param destination - Nome del file destinazione
     * @param hlength - Numero di bytes da estrarre
     * @return String - I "hlength" bytes prelevati dal file
     * @throws IOException
     */
    public String copyIntoGet(String destination, int hlength) throws IOException {
        int bytes_scritti;
        fileOut = destination;

        byte[] buffer;
        int MaxByte = 65335;
        buffer = new byte[MaxByte];
        FileInputStream fin = null;
        FileOutputStream fout = null;
        File in = new File(fileIn);
        File out = new File(fileOut);

        byte[] bheader = new byte[hlength];
        int header_read;
        String header = new String("");

        try {
            fin = new FileInputStream(in);
            fout = new FileOutputStream(out);
        } catch (IOException e) {
            throw e;
        }
        try {
            // The first read fills at most hlength bytes. They are returned as text decoded with
            // the platform default charset and are not written to the destination.
            header_read = fin.read(bheader, 0, hlength);
            header = new String(bheader, 0, header_read);
            // Everything after the header is copied unchanged until end of file.
            while ((bytes_scritti = fin.read(buffer, 0, MaxByte)) > 0) {
                fout.write(buffer, 0, bytes_scritti);
            }
        } catch (IOException e) {
            throw e;
        }
        try {
            fin.close();
            fout.close();
        } catch (IOException e) {
            throw e;
        }

        return header;
    }


    /**
     * Esegue la copia del file e scrive nel file "destination" l'header "header"
     * @param destination - Nome del file destinazione
     * @param header - Stringa da scrivere
     * @param hlength - Lunghezza della stringa da scrivere
     * @return int
     */
    public int copyIntoPut(String destination, byte[] header, int hlength) {
        int size;
        int bytes_letti;
        int bytes_scritti;
        fileOut = destination;

        byte[] buffer;
        int MaxByte = 65335;
        buffer = new byte[MaxByte];
        FileInputStream fin = null;
        FileOutputStream fout = null;

        File in = new File(fileIn);
        File out = new File(fileOut);
        size = (int) in.length();
        bytes_letti = 0;
        bytes_scritti = 0;

        try {
            fin = new FileInputStream(in);
            fout = new FileOutputStream(out);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }


        try {
            // The entire header array goes out before the source content, so the destination
            // length is the header length plus the source length.
            fout.write(header);
            while (bytes_letti < size) {
                bytes_scritti = fin.read(buffer, 0, MaxByte);
                bytes_letti = bytes_letti + bytes_scritti;
                if (bytes_letti <= size) {
                    fout.write(buffer, 0, bytes_scritti);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }

        try {
            fin.close();
            fout.close();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

}
