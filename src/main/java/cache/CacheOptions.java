/*
 * Holds a fixed set of cache settings (page size, page limit, persistence, enable and verbose
 * switches, and an AdFlags reference) that is assembled through the nested Builder. Callers chain
 * Builder setters and then call build, whose constructor pulls each value through the Builder's
 * static accessors. The setters do no range checks, so any int is kept as given. Because build
 * reads the builder's state at the moment it is called, one builder can produce several snapshots,
 * and each is fixed once created.
 */
package cache;

import ads.bridge.AdFlags;

public final class CacheOptions {
    
	private final boolean verbose;
	private final boolean persistent;
	private final AdFlags adFlags;
	private final int pageSize;
    private final int maxPages;
    private final boolean cacheEnabled;
    
    /**
     * Copies every Builder field at construction, so later setter calls on the same builder do not
     * change this instance; only the AdFlags reference is shared with the builder.
     */
    CacheOptions ( Builder builder, Object args ) {
    	cacheEnabled = Builder.cacheEnabledOf ( builder );
    	maxPages = Builder.maxPagesOf ( builder );
    	persistent = Builder.persistentOf ( builder );
    	pageSize = Builder.pageSizeOf ( builder );
    	adFlags = Builder.adFlagsOf ( builder );
    	verbose = Builder.verboseOf ( builder );
    }
    
    public int getPageSize () {
    	return ( pageSize );
    }
    
    public int getMaxPages () {
    	return ( maxPages );
    }
    
    public AdFlags getAdFlags () {
    	return ( adFlags );
    }
    
    public boolean isPersistent () {
    	return ( persistent );
    }
    
    public boolean isCacheEnabled () {
    	return ( cacheEnabled );
    }
    
    public final boolean isVerbose() {
		return verbose ;
	}
    
    public final static class Builder {
    	
    	/**
    	 * Defaults used when a setter is never called: page size 1, page limit 0, all switches off
    	 * and no AdFlags (null).
    	 */
    	private boolean verbose = false ; 
    	private AdFlags adFlags;
    	private int pageSize = 1 ;
        private int maxPages = 0 ;
    	private boolean persistent = false ;
    	private boolean cacheEnabled = false ;
        
    	public Builder ( ) {
    		super ( ) ;
    	}
    	
    	static boolean verboseOf ( Builder b ) {
    		return ( b.verbose );
    	}
    	
    	static int pageSizeOf ( Builder b ) {
    		return ( b.pageSize );
    	}
    	
    	static int maxPagesOf ( Builder b ) {
			return ( b.maxPages );
		}
    	
    	static AdFlags adFlagsOf ( Builder b ) {
    		return ( b.adFlags );
    	}
		
		static boolean persistentOf ( Builder b ) {
			return ( b.persistent );
		}
		
		static boolean cacheEnabledOf ( Builder b ) {
			return ( b.cacheEnabled );
		}
		
		public CacheOptions build () {
    		return ( new CacheOptions ( this, null ) );
    	}
    	
    	public Builder setPageSize ( int amount ) {
    		pageSize = amount ;
    		return ( this );
    	}
        
    	public Builder setMaxPages ( int maxPages ) {
    		this.maxPages = maxPages ;
    		return ( this );
    	}
    	
    	public Builder setVerbose( boolean verbose ) {
			this.verbose = verbose;
			return ( this );
		}
		
		public Builder setPersistent( boolean persistent ) {
			this.persistent = persistent;
			return ( this );
		}

		public Builder setCacheEnabled ( boolean cacheEnabled ) {
			this.cacheEnabled = cacheEnabled;
			return ( this );
		}
		
		public Builder setAdFlags ( AdFlags adFlags ) {
			this.adFlags = adFlags;
			return ( this );
		}
    }
}
