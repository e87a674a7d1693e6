/*
 * Keeps a bar tab for five slots, each with a tap counter, an editable price and an editable name,
 * and shows a running total and a night total. onCreate restores the counters, the night total and
 * the field texts from a private SharedPreferences file, fills the views and wires ten buttons.
 * The listeners share the counter fields and the views captured in onCreate. Plus and tip buttons
 * recompute the total from the counters and the price text, and reset folds the shown total into
 * the night total before clearing the slots. onPause writes the state back, reading most of it
 * from the views, so the views and fields must agree whenever the activity pauses.
 */
package de.brivivex.mytab;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
	  /**
	   * Name of the SharedPreferences file that onCreate reads and onPause overwrites; both must
	   * use this same name or the saved tab is not found.
	   */
	  public static final String PREFS_NAME = "MyTabPrefsFile";
	  /**
	   * Tap counts for the five slots; listeners change these and then copy them into the counter
	   * views, which onPause parses back, so field and view must hold the same number.
	   */
	  int cntr_1, cntr_2, cntr_3, cntr_4, cntr_5;
	  /**
	   * Sum of the totals folded in by reset; only hard reset sets it back to zero, and it
	   * survives pauses as the raw bits of the double.
	   */
	  double night_totalval;
	  /**
	   * Restores saved state first, then shows it, then wires the buttons; the listeners capture
	   * the views found here, so the lookups must come before them.
	   */
	  @Override
	  
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The layout must be set before any findViewById below, or those lookups find no views.
	    setContentView(R.layout.activity_main);
	    

        // Loads a banner ad into the layout's ad view; the request marks the emulator as a test
        // device.
        AdView adView = (AdView) this.findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
        
	    // Restore preferences
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	    // Each read falls back to its default when the key is absent, as on first launch, so
	    // counters then start at 0 and names at the five built-in labels.
	    cntr_1 = settings.getInt("cntr_1", 0);
	    cntr_2 = settings.getInt("cntr_2", 0);
	    cntr_3 = settings.getInt("cntr_3", 0);
	    cntr_4 = settings.getInt("cntr_4", 0);
	    cntr_5 = settings.getInt("cntr_5", 0);
	    // The night total is stored as the bits of the double in a long key, so it is read back
	    // with getLong and turned into the same double, cents included.
	    night_totalval = Double.longBitsToDouble(settings.getLong("night_totalval", 0L));
	    // Prices are restored as the exact text left in the fields, not as numbers, so an empty
	    // field or a comma decimal comes back as it was until the next total is computed.
	    String price_1 = settings.getString("price_1", "0.00");
	    String price_2 = settings.getString("price_2", "0.00");
	    String price_3 = settings.getString("price_3", "0.00");
	    String price_4 = settings.getString("price_4", "0.00");
	    String price_5 = settings.getString("price_5", "0.00");
	    String bev_1 = settings.getString("bev_1", "Beer");
	    String bev_2 = settings.getString("bev_2", "Cocktail");
	    String bev_3 = settings.getString("bev_3", "Shooter");
	    String bev_4 = settings.getString("bev_4", "Food");
	    String bev_5 = settings.getString("bev_5", "Special");
	    // The total line is restored as its saved text, so a tipped total shows again as it was
	    // rather than being recomputed from the counters.
	    String totalprice = settings.getString("totalprice", " Total: 0 ");
	   
	    // These views are final so the anonymous listeners below can capture them and work on
	    // these same instances.
	    final TextView counter_1 = (TextView) findViewById(R.id.counter_1);
	    final TextView counter_2 = (TextView) findViewById(R.id.counter_2);
	    final TextView counter_3 = (TextView) findViewById(R.id.counter_3);
	    final TextView counter_4 = (TextView) findViewById(R.id.counter_4);
	    final TextView counter_5 = (TextView) findViewById(R.id.counter_5);
	    final TextView editPrice_1 = (TextView) findViewById(R.id.price_1);
	    final TextView editPrice_2 = (TextView) findViewById(R.id.price_2);
	    final TextView editPrice_3 = (TextView) findViewById(R.id.price_3);
	    final TextView editPrice_4 = (TextView) findViewById(R.id.price_4);
	    final TextView editPrice_5 = (TextView) findViewById(R.id.price_5);
	    final TextView editTotal = (TextView) findViewById(R.id.total);
	    final TextView editNightTotal = (TextView) findViewById(R.id.Night_Total);
	    final TextView editBev_1 = (TextView) findViewById(R.id.bev_1);
	    final TextView editBev_2 = (TextView) findViewById(R.id.bev_2);
	    final TextView editBev_3 = (TextView) findViewById(R.id.bev_3);
	    final TextView editBev_4 = (TextView) findViewById(R.id.bev_4);
	    final TextView editBev_5 = (TextView) findViewById(R.id.bev_5);
	    
	    editPrice_1.setText(String.valueOf(price_1));
	    editPrice_2.setText(String.valueOf(price_2));
	    editPrice_3.setText(String.valueOf(price_3));
	    editPrice_4.setText(String.valueOf(price_4));
	    editPrice_5.setText(String.valueOf(price_5));
	    editTotal.setText(String.valueOf(totalprice));
	    // Shown with Double's default formatting, so a night total of 12.5 displays as " Night
	    // Total: 12.5 " with no trailing zero.
	    editNightTotal.setText(" Night Total: "+night_totalval+" ");
	    
    	counter_1.setText(String.valueOf(cntr_1));
    	counter_2.setText(String.valueOf(cntr_2));
    	counter_3.setText(String.valueOf(cntr_3));
    	counter_4.setText(String.valueOf(cntr_4));
    	counter_5.setText(String.valueOf(cntr_5));
	    
	    editBev_1.setText(String.valueOf(bev_1));
	    editBev_2.setText(String.valueOf(bev_2));
	    editBev_3.setText(String.valueOf(bev_3));
	    editBev_4.setText(String.valueOf(bev_4));
	    editBev_5.setText(String.valueOf(bev_5));
	    
	   Button buttonPlus_1 = (Button) findViewById(R.id.plus_1);
	   Button buttonPlus_2 = (Button) findViewById(R.id.plus_2);
	   Button buttonPlus_3 = (Button) findViewById(R.id.plus_3);
	   Button buttonPlus_4 = (Button) findViewById(R.id.plus_4);
	   Button buttonPlus_5 = (Button) findViewById(R.id.plus_5);
	   Button buttonReset = (Button) findViewById(R.id.reset);
	   Button buttonHardReset = (Button) findViewById(R.id.Hard_Reset);
	   Button buttonTips_10 = (Button) findViewById(R.id.tips_10);
	   Button buttonTips_12 = (Button) findViewById(R.id.tips_12);
	   Button buttonTips_15 = (Button) findViewById(R.id.tips_15);

	   
	   // Each plus listener adds one to its slot, redraws all five counters and recomputes the
	   // total from the current counts and price fields; the five listeners differ only in which
	   // counter they increment.
	   buttonPlus_1.setOnClickListener(new View.OnClickListener() 
	   {
		    @Override
		    public void onClick(View arg0) 
		    {		    	
		    	cntr_1 = cntr_1+1;
		    	counter_1.setText(String.valueOf(cntr_1));
		    	counter_2.setText(String.valueOf(cntr_2));
		    	counter_3.setText(String.valueOf(cntr_3));
		    	counter_4.setText(String.valueOf(cntr_4));
		    	counter_5.setText(String.valueOf(cntr_5));

		    	// Prices are parsed from the text views on every click, once readablePrices has
		    	// turned an empty field into "0.00" and a decimal comma into a dot.
		    	readablePrices(editPrice_1, editPrice_2, editPrice_3, editPrice_4, editPrice_5);
		    	// Double.valueOf throws NumberFormatException for text that is still not a number
		    	// after normalization, such as "1.2.3".
		    	double price_1=Double.valueOf(editPrice_1.getText().toString());
		    	double price_2=Double.valueOf(editPrice_2.getText().toString());
		    	double price_3=Double.valueOf(editPrice_3.getText().toString());
		    	double price_4=Double.valueOf(editPrice_4.getText().toString());
		    	double price_5=Double.valueOf(editPrice_5.getText().toString());
		    	
		    	// Each int count times a double price is computed in double; for example 3 beers
		    	// at 2.50 and 1 shooter at 1.75 give 7.5 + 1.75 = 9.25.
		    	double totalprice=cntr_1*price_1+cntr_2*price_2+cntr_3*price_3
		    			+cntr_4*price_4+cntr_5*price_5;
		    	// Rounds to two decimals by scaling: 10.456 becomes 1045.6, Math.round gives the
		    	// long 1046, and dividing by 100.0 rather than 100 keeps a double result of 10.46
		    	// instead of the long 10.
		    	totalprice=Math.round(totalprice*100)/100.0; //Kommastellen begrenzen
		    	// Reset later strips this text down to its digits and dots, so the label around
		    	// the number must not contain any digits of its own.
		    	editTotal.setText(" Total: "+totalprice+" ");
		  }
	   });
	    	    
	   buttonPlus_2.setOnClickListener(new View.OnClickListener() 
	   {
		    @Override
		    public void onClick(View arg0) 
		    {		    	
		    	// Same steps as the first plus listener, incrementing slot two instead.
		    	cntr_2 = cntr_2+1;
		    	counter_1.setText(String.valueOf(cntr_1));
		    	counter_2.setText(String.valueOf(cntr_2));
		    	counter_3.setText(String.valueOf(cntr_3));
		    	counter_4.setText(String.valueOf(cntr_4));
		    	counter_5.setText(String.valueOf(cntr_5));
		    	
		    	readablePrices(editPrice_1, editPrice_2, editPrice_3, editPrice_4, editPrice_5);
		    	double price_1=Double.valueOf(editPrice_1.getText().toString());
		    	double price_2=Double.valueOf(editPrice_2.getText().toString());
		    	double price_3=Double.valueOf(editPrice_3.getText().toString());
		    	double price_4=Double.valueOf(editPrice_4.getText().toString());
		    	double price_5=Double.valueOf(editPrice_5.getText().toString());
		    	
		    	double totalprice=cntr_1*price_1+cntr_2*price_2+cntr_3*price_3
		    			+cntr_4*price_4+cntr_5*price_5;
		    	totalprice=Math.round(totalprice*100)/100.0; //Kommastellen begrenzen
		    	editTotal.setText(" Total: "+totalprice+" ");
		  }
	    });
	   
		    // Same steps as the first plus listener, incrementing slot three instead.
		    buttonPlus_3.setOnClickListener(new View.OnClickListener() 
		    {
			    @Override
			    public void onClick(View arg0) 
			    {		    	
			    	cntr_3 = cntr_3+1;
			    	counter_1.setText(String.valueOf(cntr_1));
			    	counter_2.setText(String.valueOf(cntr_2));
			    	counter_3.setText(String.valueOf(cntr_3));
			    	counter_4.setText(String.valueOf(cntr_4));
			    	counter_5.setText(String.valueOf(cntr_5));
			    	
			    	readablePrices(editPrice_1, editPrice_2, editPrice_3, editPrice_4, editPrice_5);
			    	double price_1=Double.valueOf(editPrice_1.getText().toString());
			    	double price_2=Double.valueOf(editPrice_2.getText().toString());
			    	double price_3=Double.valueOf(editPrice_3.getText().toString());
			    	double price_4=Double.valueOf(editPrice_4.getText().toString());
			    	double price_5=Double.valueOf(editPrice_5.getText().toString());
			    	
			    	double totalprice=cntr_1*price_1+cntr_2*price_2+cntr_3*price_3
			    			+cntr_4*price_4+cntr_5*price_5;
			    	totalprice=Math.round(totalprice*100)/100.0; //Kommastellen begrenzen
			    	editTotal.setText(" Total: "+totalprice+" ");
			  }
		    }); 
		    
			    // Same steps as the first plus listener, incrementing slot four instead.
			    buttonPlus_4.setOnClickListener(new View.OnClickListener() 
			    {
				    @Override
				    public void onClick(View arg0) 
				    {		    	
				    	cntr_4 = cntr_4+1;
				    	counter_1.setText(String.valueOf(cntr_1));
				    	counter_2.setText(String.valueOf(cntr_2));
				    	counter_3.setText(String.valueOf(cntr_3));
				    	counter_4.setText(String.valueOf(cntr_4));
				    	counter_5.setText(String.valueOf(cntr_5));
				    	
				    	readablePrices(editPrice_1, editPrice_2, editPrice_3, editPrice_4, editPrice_5);
				    	double price_1=Double.valueOf(editPrice_1.getText().toString());
				    	double price_2=Double.valueOf(editPrice_2.getText().toString());
				    	double price_3=Double.valueOf(editPrice_3.getText().toString());
				    	double price_4=Double.valueOf(editPrice_4.getText().toString());
				    	double price_5=Double.valueOf(editPrice_5.getText().toString());
				    	
				    	double totalprice=cntr_1*price_1+cntr_2*price_2+cntr_3*price_3
				    			+cntr_4*price_4+cntr_5*price_5;
				    	totalprice=Math.round(totalprice*100)/100.0; //Kommastellen begrenzen
				    	editTotal.setText(" Total: "+totalprice+" ");
				  }
			    });
			   
				    // Same steps as the first plus listener, incrementing slot five instead.
				    buttonPlus_5.setOnClickListener(new View.OnClickListener() 
				    {
					    @Override
					    public void onClick(View arg0) 
					    { 		    	
					    	cntr_5 = cntr_5+1;
					    	counter_1.setText(String.valueOf(cntr_1));
					    	counter_2.setText(String.valueOf(cntr_2));
					    	counter_3.setText(String.valueOf(cntr_3));
					    	counter_4.setText(String.valueOf(cntr_4));
					    	counter_5.setText(String.valueOf(cntr_5));
					    	
					    	readablePrices(editPrice_1, editPrice_2, editPrice_3, editPrice_4, editPrice_5);
					    	double price_1=Double.valueOf(editPrice_1.getText().toString());
					    	double price_2=Double.valueOf(editPrice_2.getText().toString());
					    	double price_3=Double.valueOf(editPrice_3.getText().toString());
					    	double price_4=Double.valueOf(editPrice_4.getText().toString());
					    	double price_5=Double.valueOf(editPrice_5.getText().toString());
					    	
					    	double totalprice=cntr_1*price_1+cntr_2*price_2+cntr_3*price_3
					    			+cntr_4*price_4+cntr_5*price_5;
					    	totalprice=Math.round(totalprice*100)/100.0; //Kommastellen begrenzen
					    	editTotal.setText(" Total: "+totalprice+" ");
					  }
				    });
				    
				    // Closes the current round: adds the shown total to the night total, then puts
				    // counters, prices, names and the total back to their defaults.
				    buttonReset.setOnClickListener(new View.OnClickListener() 
			   		{
					    @Override
					    public void onClick(View arg0) 
					    {		
					    	String bar_total=editTotal.getText().toString(); //Night total nur bis zum letzten reset
					    	// Keeps only digits and dots: " Total: 9.25 " becomes "9.25", and the
					    	// untouched " Total: 0 " becomes "0", so Double.valueOf can read
					    	// either.
					    	bar_total = bar_total.replaceAll("[^\\.0123456789]","");
					    	
					    	// Whatever the total line shows is added, so a total last recomputed
					    	// by a tip button adds the tipped amount; this sum is not rounded the
					    	// way the tab total is.
					    	night_totalval=night_totalval+Double.valueOf(bar_total);
					    	editNightTotal.setText(" Night Total: "+night_totalval+" ");
					    	
					    	// Counts are zeroed in the fields as well as the views, because the
					    	// next plus click reads the fields and onPause reads the views.
					    	cntr_1 = 0;
					    	cntr_2 = 0;
					    	cntr_3 = 0;
					    	cntr_4 = 0;
					    	cntr_5 = 0;
					    	counter_1.setText(String.valueOf(cntr_1));
					    	counter_2.setText(String.valueOf(cntr_2));
					    	counter_3.setText(String.valueOf(cntr_3));
					    	counter_4.setText(String.valueOf(cntr_4));
					    	counter_5.setText(String.valueOf(cntr_5));
					    	
					    	// Prices and names go back to the same defaults onCreate uses for
					    	// absent keys.
					    	editPrice_1.setText(String.valueOf("0.00"));
					    	editPrice_2.setText(String.valueOf("0.00"));
					    	editPrice_3.setText(String.valueOf("0.00"));
					    	editPrice_4.setText(String.valueOf("0.00"));
					    	editPrice_5.setText(String.valueOf("0.00"));
					    	
					    	editBev_1.setText(String.valueOf("Beer"));
					    	editBev_2.setText(String.valueOf("Cocktail"));
					    	editBev_3.setText(String.valueOf("Shooter"));
					    	editBev_4.setText(String.valueOf("Food"));
					    	editBev_5.setText(String.valueOf("Special"));
					    	// The total text is cleared only after its value was folded into the
					    	// night total above; doing it first would add 0.
					    	editTotal.setText(" Total: 0 "); 
					    	
			   	  }
				});
				    
				    // Tip buttons leave the counts alone and show the total times 1.10; the next
				    // plus click replaces it with the untipped total.
				    buttonTips_10.setOnClickListener(new View.OnClickListener()
				    {
					     @Override
					    public void onClick(View v) 
					     {
					    	counter_1.setText(String.valueOf(cntr_1));
					    	counter_2.setText(String.valueOf(cntr_2));
					    	counter_3.setText(String.valueOf(cntr_3));
					    	counter_4.setText(String.valueOf(cntr_4));
					    	counter_5.setText(String.valueOf(cntr_5));

					    	readablePrices(editPrice_1, editPrice_2, editPrice_3, editPrice_4, editPrice_5);
					    	double price_1=Double.valueOf(editPrice_1.getText().toString());
					    	double price_2=Double.valueOf(editPrice_2.getText().toString());
					    	double price_3=Double.valueOf(editPrice_3.getText().toString());
					    	double price_4=Double.valueOf(editPrice_4.getText().toString());
					    	double price_5=Double.valueOf(editPrice_5.getText().toString());
					    	
					    	// The factor applies to the whole sum before rounding: a 20.00 tab
					    	// shows " Total: 22.0 ".
					    	double totalprice=1.10*(cntr_1*price_1+cntr_2*price_2+cntr_3*price_3
					    			+cntr_4*price_4+cntr_5*price_5);
					    	totalprice=Math.round(totalprice*100)/100.0; //Kommastellen begrenzen
					    	editTotal.setText(" Total: "+totalprice+" ");
					    }
				});
				    
				    // Same steps as the 10 percent button, with a factor of 1.12.
				    buttonTips_12.setOnClickListener(new View.OnClickListener()
				    {
					     @Override
					    public void onClick(View v) 
					     {
					    	counter_1.setText(String.valueOf(cntr_1));
					    	counter_2.setText(String.valueOf(cntr_2));
					    	counter_3.setText(String.valueOf(cntr_3));
					    	counter_4.setText(String.valueOf(cntr_4));
					    	counter_5.setText(String.valueOf(cntr_5));

					    	readablePrices(editPrice_1, editPrice_2, editPrice_3, editPrice_4, editPrice_5);
					    	double price_1=Double.valueOf(editPrice_1.getText().toString());
					    	double price_2=Double.valueOf(editPrice_2.getText().toString());
					    	double price_3=Double.valueOf(editPrice_3.getText().toString());
					    	double price_4=Double.valueOf(editPrice_4.getText().toString());
					    	double price_5=Double.valueOf(editPrice_5.getText().toString());
					    	
					    	// A 20.00 tab gives 22.4 after rounding to two decimals.
					    	double totalprice=1.12*(cntr_1*price_1+cntr_2*price_2+cntr_3*price_3
					    			+cntr_4*price_4+cntr_5*price_5);
					    	totalprice=Math.round(totalprice*100)/100.0; //Kommastellen begrenzen
					    	editTotal.setText(" Total: "+totalprice+" ");			    	
					    }
					});
				    
				    // Same steps as the 10 percent button, with a factor of 1.15.
				    buttonTips_15.setOnClickListener(new View.OnClickListener()
				    {
					     @Override
					    public void onClick(View v) 
					     {
					    	counter_1.setText(String.valueOf(cntr_1));
					    	counter_2.setText(String.valueOf(cntr_2));
					    	counter_3.setText(String.valueOf(cntr_3));
					    	counter_4.setText(String.valueOf(cntr_4));
					    	counter_5.setText(String.valueOf(cntr_5));

					    	readablePrices(editPrice_1, editPrice_2, editPrice_3, editPrice_4, editPrice_5);
					    	double price_1=Double.valueOf(editPrice_1.getText().toString());
					    	double price_2=Double.valueOf(editPrice_2.getText().toString());
					    	double price_3=Double.valueOf(editPrice_3.getText().toString());
					    	double price_4=Double.valueOf(editPrice_4.getText().toString());
					    	double price_5=Double.valueOf(editPrice_5.getText().toString());
					    	
					    	// A 20.00 tab gives 23.0 after rounding, even if 1.15 times 20.00
					    	// lands a hair off 23 as a double.
					    	double totalprice=1.15*(cntr_1*price_1+cntr_2*price_2+cntr_3*price_3
					    			+cntr_4*price_4+cntr_5*price_5);
					    	totalprice=Math.round(totalprice*100)/100.0; //Kommastellen begrenzen
					    	editTotal.setText(" Total: "+totalprice+" ");			    	
					    }
					});
				    
				    // Clears everything reset clears and the night total too, without folding the
				    // current total in first.
				    buttonHardReset.setOnClickListener(new View.OnClickListener()
				    {
					     @Override
					    public void onClick(View v) 
					     {
					    	 	cntr_1 = 0;
						    	cntr_2 = 0;
						    	cntr_3 = 0;
						    	cntr_4 = 0;
						    	cntr_5 = 0;
						    	// The field must be zeroed, not only its view, because onPause
						    	// saves this field and the next reset adds to it.
						    	night_totalval=0;
						    	
						    	counter_1.setText(String.valueOf(cntr_1));
						    	counter_2.setText(String.valueOf(cntr_2));
						    	counter_3.setText(String.valueOf(cntr_3));
						    	counter_4.setText(String.valueOf(cntr_4));
						    	counter_5.setText(String.valueOf(cntr_5));
						    	
						    	editPrice_1.setText(String.valueOf("0.00"));
						    	editPrice_2.setText(String.valueOf("0.00"));
						    	editPrice_3.setText(String.valueOf("0.00"));
						    	editPrice_4.setText(String.valueOf("0.00"));
						    	editPrice_5.setText(String.valueOf("0.00"));
						    	
						    	editBev_1.setText(String.valueOf("Beer"));
						    	editBev_2.setText(String.valueOf("Cocktail"));
						    	editBev_3.setText(String.valueOf("Shooter"));
						    	editBev_4.setText(String.valueOf("Food"));
						    	editBev_5.setText(String.valueOf("Special"));
						    	editTotal.setText(" Total: 0 "); 
						    	editNightTotal.setText("Night Total: 0 "); 
					    	
					    }
					});

} 
	@Override
	  protected void onPause() {
	    // Saves the tab on every pause, so it outlasts the activity being stopped or destroyed;
	    // the next onCreate reads back the same keys.
	    super.onPause();
	    // Views are looked up again because the onCreate locals are out of scope here; counters
	    // are saved from these views, so each listener must update a view after changing its
	    // field.
	    final TextView counter_1 = (TextView) findViewById(R.id.counter_1);
	    final TextView counter_2 = (TextView) findViewById(R.id.counter_2);
	    final TextView counter_3 = (TextView) findViewById(R.id.counter_3);
	    final TextView counter_4 = (TextView) findViewById(R.id.counter_4);
	    final TextView counter_5 = (TextView) findViewById(R.id.counter_5);
	    final TextView editPrice_1 = (TextView) findViewById(R.id.price_1);
	    final TextView editPrice_2 = (TextView) findViewById(R.id.price_2);
	    final TextView editPrice_3 = (TextView) findViewById(R.id.price_3);
	    final TextView editPrice_4 = (TextView) findViewById(R.id.price_4);
	    final TextView editPrice_5 = (TextView) findViewById(R.id.price_5);
	    final TextView editTotal = (TextView) findViewById(R.id.total);
	    final TextView editBev_1 = (TextView) findViewById(R.id.bev_1);
	    final TextView editBev_2 = (TextView) findViewById(R.id.bev_2);
	    final TextView editBev_3 = (TextView) findViewById(R.id.bev_3);
	    final TextView editBev_4 = (TextView) findViewById(R.id.bev_4);
	    final TextView editBev_5 = (TextView) findViewById(R.id.bev_5);

       SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
       SharedPreferences.Editor editor = settings.edit();
       
       // Clearing first leaves exactly the keys written below in the file, so a key that is no
       // longer written does not linger from an older save.
       editor.clear();
       // Counter views only ever receive String.valueOf of an int, so Integer.valueOf parses each
       // back to the same count.
       editor.putInt("cntr_1",Integer.valueOf(counter_1.getText().toString()));
       editor.putInt("cntr_2",Integer.valueOf(counter_2.getText().toString()));
       editor.putInt("cntr_3",Integer.valueOf(counter_3.getText().toString()));
       editor.putInt("cntr_4",Integer.valueOf(counter_4.getText().toString()));
       editor.putInt("cntr_5",Integer.valueOf(counter_5.getText().toString()));
       // The night total is stored as its double's bits, matching the getLong read in onCreate.
       editor.putLong("night_totalval",Double.doubleToLongBits(night_totalval));
       
       // Price text is saved raw, an empty field or comma decimal included; readablePrices only
       // normalizes it when a total is next computed.
       editor.putString("price_1",String.valueOf(editPrice_1.getText().toString()));
       editor.putString("price_2",String.valueOf(editPrice_2.getText().toString()));
       editor.putString("price_3",String.valueOf(editPrice_3.getText().toString()));
       editor.putString("price_4",String.valueOf(editPrice_4.getText().toString()));
       editor.putString("price_5",String.valueOf(editPrice_5.getText().toString()));
       
       // Names are saved as typed, so edited labels come back on the next onCreate until a reset
       // restores the defaults.
       editor.putString("bev_1",String.valueOf(editBev_1.getText().toString()));
       editor.putString("bev_2",String.valueOf(editBev_2.getText().toString()));
       editor.putString("bev_3",String.valueOf(editBev_3.getText().toString()));
       editor.putString("bev_4",String.valueOf(editBev_4.getText().toString()));
       editor.putString("bev_5",String.valueOf(editBev_5.getText().toString()));
       
       // The total is saved as its full display text, label and spaces included, which onCreate
       // shows unchanged.
       editor.putString("totalprice",String.valueOf(editTotal.getText().toString()));
       
       // Commit the edits!
       editor.commit();
	  }	  

	/**
	 * Puts each price field in a form Double.valueOf reads: an empty field gets the default
	 * "0.00" and a decimal comma, as typed in locales that use one, becomes a dot.
	 */
	static void readablePrices(TextView... editPrices) {
	    // Rewrites each field in place, so the normalized text is also what the user sees and what
	    // onPause saves; "2,50" becomes "2.50" and "" becomes "0.00".
	    for (TextView editPrice : editPrices) {
	    	// Every comma is replaced, not only the first, and text made only of spaces is not
	    	// empty, so it is kept as it is.
	    	String price = editPrice.getText().toString().replace(',', '.');
	    	editPrice.setText(price.isEmpty() ? "0.00" : price);
	    }
	}
}
