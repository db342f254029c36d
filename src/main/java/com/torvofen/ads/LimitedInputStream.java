package com.torvofen.ads;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends InputStream
{

    public final InputStream wrapped;
    public final int limit;

    public LimitedInputStream( InputStream in, int limit )
    {
        wrapped = in;
        this.limit = limit;
    }

    @Override
    public int available()
    {
        return limit;
    }

    @Override
    public void close() throws IOException
    {
        wrapped.close();
    }

    @Override
    public void mark( int readlimit )
    {
        wrapped.mark( readlimit );
    }

    @Override
    public boolean markSupported()
    {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException
    {
        return wrapped.read();
    }

    @Override
    public int read( byte[] buf ) throws IOException
    {
        return wrapped.read( buf );
    }

    @Override
    public int read( byte[] buf, int off, int len ) throws IOException
    {
        return wrapped.read( buf, off, len );
    }

    @Override
    public void reset() throws IOException
    {
        wrapped.reset();
    }

    @Override
    public long skip( long n ) throws IOException
    {
        return wrapped.skip( n );
    }

}
