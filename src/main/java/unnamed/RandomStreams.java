/*
 * Wraps one java.util.Random and turns it into lazy streams of ints, longs and doubles, either
 * unbounded or confined to a half-open range. Each generator is an anonymous source that pulls
 * from the wrapped Random on every element through randomOf, so all streams from one object share
 * and advance the same state. The count variants reject a negative count and return an empty
 * stream for zero. Otherwise they delegate to the range or plain generator and apply limit.
 */
package unnamed;

import java.util.Random;

public final class RandomStreams 
{
	
   /**
    * Set once by a constructor: the seeded and no-argument forms make their own Random, and the
    * third keeps the caller's object.
    */
   private final Random xor;
   
   public static Random randomOf(RandomStreams streams)
   	{
     
     return streams.xor;
   }
   
   /**
    * A zero count returns before doublesInRange runs, so bad bounds then raise no exception.
    */
   public DoubleSequence doubles(long count, double min, double max)
   {
    if (count < 0L) {
      throw new IllegalArgumentException();
    }
     
     if (count == 0L) {
      return DoubleSequence.empty();
    }
    
    return doublesInRange(min, max).limit(count);
  }
   
    /**
     * The bounds are checked when the stream is built, not when it is consumed, and the stream is
     * endless until limited.
     */
    public LongStream longsInRange(final long min, final long max)
    {
    if (min >= max) {
      throw new IllegalArgumentException();
    }
     
       LongSource source = new LongSource()
       
             {
          // Fixed per stream. When max - min exceeds Long.MAX_VALUE the subtraction wraps, and the
          // branches below detect this by sign and by the power-of-two test.
          private final long range=max-min;
           private final long mask=range - 1L;
         
          @Override
          public long next()
          {
              
             long value=randomOf(RandomStreams.this).nextLong();
             long offset;

               // The test gives zero for powers of two and also for a wrapped range of
               // Long.MIN_VALUE, where mask is Long.MAX_VALUE and min + offset still stays below
               // max.
               if ((range & mask) != 0L)
               {
                  if (range <= 0L) {
                    // the range overflowed a long: draw until the value lies inside it
                    for (;;)
                    {
                      if ((min < value) && (value < max)) {
                        break;
                      }
                       
                      value = randomOf(RandomStreams.this).nextLong();
                    }
                    return value;
                  }
                  
                   long half;
           
                   while (true) {
                       // Shifting makes half non-negative. For range 10 and half 37, offset is 7
                       // and 9 + 37 - 7 = 39 is non-negative, so min + 7 is returned; only halves
                       // in the last partial block push the sum past Long.MAX_VALUE.
                       half = value >>> 1;
                       offset = half % range;
                       // reject draws from the incomplete last block so the result stays uniform
                       if (mask + half - offset >= 0L) {
                         break;
                       }
                       
                      value = randomOf(RandomStreams.this).nextLong();
                   }
               }
               else
               {
                   // range is a power of two
                   offset = value & mask;
               }
               
                return offset + min;
          }
      };
           return LongStream.generate(source);
     }
    
    public LongStream longs(long count, long min, long max)
    {
     if (count < 0L) {
      throw new IllegalArgumentException();
    }
    
     if (count == 0L) {
       return LongStream.empty();
     }
     
       return longsInRange(min, max).limit(count);
    }
    
    public IntStream intsInRange(final int min, final int max)
    {
    if (min >= max) {
      throw new IllegalArgumentException();
    }
        IntStream stream = null;
       stream =IntStream.generate(new ItemSource()
        {
          private final  int range=max-min;
           
           @Override
           public int next()
          {
            // A negative range means max - min overflowed int, so nextInt(range) cannot be used,
            // and whole-int draws are retried until one falls between the bounds.
            if (range<0)
            {
              int value;
              do
              {
                 value = randomOf(RandomStreams.this).nextInt();
                
              } while ((min >= value) || (value >= max));
              return value;
            }
            // nextInt(range) yields 0 to range - 1, so min 5 and max 8 give 5, 6 or 7.
            return min + randomOf(RandomStreams.this).nextInt(range);
          }
        });
    
      return stream;
    }
    
    public IntStream ints(long count, int min, int max)
    {
     if (count < 0L) {
      throw new IllegalArgumentException();
    }
    
    if (count == 0L) {
       return IntStream.empty();
     }
     
       return intsInRange(min, max).limit(count);
    }
    
    public LongStream longStream()
    {
    
       LongStream n=LongStream.generate(new LongSource()
        {
          @Override
          public long next()
         {
            return RandomStreams.randomOf(RandomStreams.this).nextLong();
           }
       });
       return n;
    }
    
    public IntStream ints(long count)
    {
        
     if (count < 0L) {
      throw new IllegalArgumentException();
    }
    
    if (count == 0L) {
       return IntStream.empty();
     }
     
       return intStream().limit(count);
    }

    public DoubleSequence doublesInRange(final double min, final double max)
    
    {
     if (min >= max) {
      throw new IllegalArgumentException();
    }
    
     DoubleSequence x=null;
     x=DoubleSequence.generate(new DoubleSource()
     {
      private final double range=max-min;

      @Override
      public double next()
      {
       
         // nextDouble is below 1, but rounding in the product and sum can still give exactly max,
         // which the check below catches.
         double d=(RandomStreams.randomOf(RandomStreams.this).nextDouble()*range+min);
         // keep the result strictly below the upper bound
         if (d >= max) {
           d=Double.longBitsToDouble(Double.doubleToLongBits(max)-1L);
         }
      return d;
        }
       });
    return x;
   }
    
   public DoubleSequence doubleStream()
   {
    
      DoubleSequence noso=DoubleSequence.generate(new DoubleSource()
      {
        @Override
        public double next()
        {
           return RandomStreams.randomOf(RandomStreams.this).nextDouble();
       }
       });
       return noso;
   }
    
   public DoubleSequence doubles(long count)
   {
    
    if (count < 0L) {
      throw new IllegalArgumentException();
    }
     
     if (count == 0L) {
      return DoubleSequence.empty();
    }
    
     return doubleStream().limit(count);
    }
       
   public  LongStream longs(long length)
    {
    
     if (length < 0L) {
      throw new IllegalArgumentException();
    }
     
      if (length == 0L) {
      return LongStream.empty();
    }
    
    return longStream().limit(length);
   }
    
    
    public Random getRandom()
    {
      return this.xor;
    }
    
    
  public IntStream intStream()
    {
    
      IntStream n=IntStream.generate(new ItemSource()
        {
           @Override
           public int next()
           {
            return randomOf(RandomStreams.this).nextInt();
          }
      });
        return n;
    }
    
    /**
     * The same seed and the same sequence of calls reproduce the same values across all streams.
     */
    public RandomStreams(long seed)
    {
    this.xor=new Random(seed);
    }
    
   public RandomStreams(Random random)
    {
        this.xor=random;
    }
    
    public RandomStreams()
    {
    this.xor=new Random();
    }
}
