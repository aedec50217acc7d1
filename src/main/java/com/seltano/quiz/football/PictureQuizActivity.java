package com.seltano.quiz.football;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.seltano.quiz.Sound.SoundEngine;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class PictureQuizActivity extends Activity {

    private static final String TAG = "Football Quiz"; // Tag for the Logger
    public static final String prefs = "fqfile"; 
  
    
    private List<String> categoryList; // images chosen for this quiz
    private List<String> answersList; // list of answers
    private List<String> imagesList; // list of all image names
    private Map<String, Boolean> categoryIndex; // set of categories selected
    private Random random; // used to randomize the quiz
    private Handler handler; // used to delay loading next image
    private int guessButtonCount; // number of guess buttons (4)
    private int questions; // number of questions done
    private int correctAnswers; // number of correct guesses
    private int totalGuesses; 
    private int penaltyCards; // penalty cards left in this quiz
    private String correctAnswer; // correct answer for image
    private TextView questionView; // shows questions
    private ImageView quizImageView; // displays the image
    private TableLayout buttonLayout; // table for answer buttons
    private MediaPlayer mPlayer;
    private MediaPlayer wrongSnd;
    private Vibrator myVib;
    private MediaPlayer correctSnd;
    public CountDownTimer countDownTimer; // Main timer for one stage
    private boolean timerIsRunning = false;
    private TextView textViewShowTime; // Displays the current time of quiz on screen
    private long timeBlinkInMilliseconds; // For time blinking
    private long totalTimeCountInMilliseconds; // Time for one scene
    private boolean blink; // For time blinking
    private ToggleButton toggle;
    public Button correctButton;
    
    private ImageView yellowcardiv;
    
    private int width;
    private int height;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.main);
       
       // The screen is kept on because each question is timed.
       this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);


       
       Display display = getWindowManager().getDefaultDisplay();
       
       
       width = display.getWidth();
       height = display.getHeight();
       
       
       
       SoundEngine sEngine = SoundEngine.sharedEngine();
       // The shared engine is paused because this screen plays its own looping background track.
       sEngine.pauseSound();
       
       Bundle extras = getIntent().getExtras();
       if(extras == null)
       {
			Intent intent = new Intent(this, SelectCategoryActivity.class);
			startActivity(intent);
			finish();
			return;
       }
       
       
       penaltyCards = 2;
       
        mPlayer = MediaPlayer.create(PictureQuizActivity.this, R.raw.bg);
        mPlayer.setLooping(true);
        mPlayer.setVolume(25, 25);
        mPlayer.start();
        
        //load vibrator
        myVib = (Vibrator) getSystemService(VIBRATOR_SERVICE); 
        //Load wrong sound
        wrongSnd = MediaPlayer.create(PictureQuizActivity.this, R.raw.alarm);
        //Load correct sound 
        correctSnd = MediaPlayer.create(PictureQuizActivity.this, R.raw.correct);
        
        toggle = (ToggleButton) findViewById(R.id.toggleButton);
        // With every text cleared the toggle shows only its play or stop background.
        toggle.setText(null);
        toggle.setTextOn(null);
        toggle.setTextOff(null);
        
        Typeface font = Typeface.createFromAsset(getAssets(), "Digitall.ttf");
       
        textViewShowTime = (TextView) findViewById(R.id.tvTimeCount);
        textViewShowTime.setTextColor(Color.WHITE);
        textViewShowTime.setTypeface(font);
        
        // Each question gets 16 seconds, and the display turns red and blinks under 5 seconds.
        totalTimeCountInMilliseconds =16 * 1000;  
        timeBlinkInMilliseconds = 5 * 1000;  
        
        
        imagesList = new ArrayList<String>();
        categoryList = new ArrayList<String>();
        answersList = new ArrayList<String>();
        
        categoryIndex = new HashMap<String, Boolean>();
        guessButtonCount   = 4;
        random = new Random(); // initialize the random number generator
        handler = new Handler(); // used to perform delayed operations
        for( String picCategory: getResources().getStringArray(R.array.pictureList))
            categoryIndex.put(picCategory, true);
        
        questionView = (TextView) findViewById(R.id.questionView);
        Typeface font2 = Typeface.createFromAsset(getAssets(), "Impact.ttf");
        questionView.setTypeface(font2);
        quizImageView = (ImageView) findViewById(R.id.quizImageView);
        
        buttonLayout = (TableLayout) findViewById(R.id.buttonLayout);
        
        
        //Getting Layout ID's and changing image sizes
        yellowcardiv = (ImageView) findViewById(R.id.imageView3);
        // Sizes follow screen width; a 720 px wide screen gives a 144 px card and a 480×480
        // picture.
        yellowcardiv.getLayoutParams().width = width/5;
        quizImageView.getLayoutParams().height = (2*width)/3;
        quizImageView.getLayoutParams().width = (2*width)/3;
        
        // This placeholder is replaced by loadNextImage with "1/10".
        questionView.setText(" "+1+" /  "+10);
        
        
        resetQuiz();
    }

    private void resetQuiz() 
    {
        AssetManager assets = getAssets(); 
        imagesList.clear(); 

        //RestartTimer
        if(timerIsRunning)
        {
        	countDownTimer.cancel();
        	timerIsRunning=false;
        }
        startTimer();

        try
        {
         // loop through each category of images
         
         Set<String> category = categoryIndex.keySet();
         
         for( String picCategory: category)
        	      {
         		 if (categoryIndex.get(picCategory) == true)
         			 {
         			 
         			String activecategory = getIntent().getExtras().getString("category");
         			// Every image name comes from the asset folder "Category_" followed by the
         			// category extra.
         			String[] paths = assets.list("Category_" + activecategory);


         			for (String path : paths) 
         			{
         				imagesList.add(path.replace(".png", "")); 
         			 }
         		 } 
        }
      }
      catch (IOException e)
      {
         Log.e(TAG, "Error loading image file names", e);
      }

    
      
      correctAnswers = 0; // reset number correct
      questions = 0; // reset the number of questions
      totalGuesses = 0; // reset the total number of guesses the user made
      categoryList.clear(); // clear prior categoryList
      int pictureCounter = 1;
      // Duplicate names in imagesList are allowed, because the contains check below skips repeats.
      int totalImages = imagesList.size(); 
      
      
      
      // This draws ten distinct names at random and retries on a repeat. imagesList must hold at
      // least ten distinct names or the loop keeps drawing; if it is empty, nextInt(0) throws
      // IllegalArgumentException.
      while (pictureCounter <= 10)
      {
         int randomIndex = random.nextInt(totalImages); 
         
         String imageName=imagesList.get(randomIndex);
         if (!categoryList.contains(imageName))
         {
            categoryList.add(imageName);
            ++pictureCounter;
         }
      }
      
      loadNextImage(); 
    } 

    private void endAlert()
    {
    	    	
    	RelativeLayout ea = (RelativeLayout) findViewById(R.id.endalertl);
    	ea.setVisibility(View.VISIBLE);
    	
    	         
    	Typeface font = Typeface.createFromAsset(getAssets(), "Impact.ttf");
        
		TextView tv2 = (TextView) findViewById(R.id.textView2);
		tv2.setTypeface(font);
    	
    	SharedPreferences settings_endAlert = getSharedPreferences(prefs, MODE_PRIVATE);
		   
        String activecategory = getIntent().getExtras().getString("category");

        String	cupStateKey = "a" + activecategory + "s";
		Integer cupState =  settings_endAlert.getInt(cupStateKey,1);
		

    	// A life is lost when fewer than 7 of 10 are correct, except in category 5. The category
    	// extra must be a decimal integer, or parseInt throws NumberFormatException.
    	if(Integer.parseInt(activecategory)!=5 && correctAnswers<7)
    	{
    		TextView lostLifeText = (TextView) findViewById(R.id.loltv);
    		lostLifeText.setTypeface(font);
        	lostLifeText.setText("You lost 1 life");
    	}
    	
    	if (cupState!=2)
    	{	
    		
    		TextView cetv = (TextView) findViewById(R.id.eacetv);
    		cetv.setTypeface(font);
    		cetv.setText(correctAnswers * 50 + " coins earned");
    	}
    	
	     ImageButton ok = (ImageButton) findViewById(R.id.okbtn);
         TextView catv = (TextView) findViewById(R.id.eacatv);
         catv.setTypeface(font);
         catv.setText(""+ correctAnswers);
         
         ok.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 
            	 SharedPreferences values = getSharedPreferences(prefs, MODE_PRIVATE);
            	 // The defaults of 5 lives and 1000 coins apply only while the keys have never
            	 // been written.
            	 Integer lives_c =  values.getInt("lives",5);
            	 Integer coins_c = values.getInt("coins", 1000); 
             	
            	 String activecategory = getIntent().getExtras().getString("category");
            	 
            	 String categoryAnswersKey = "catans" + activecategory;
            	 String cupStateKey = "a" + activecategory + "s";
            	 
            	 Integer cupState =  values.getInt(cupStateKey,1);
             	 Integer categoryAnswers = values.getInt(categoryAnswersKey, 0); 
             	 
            	 
            	 SharedPreferences.Editor editor = values.edit();
            	 
            	 //increment category answered by correctAnswers
            	 editor.putInt(categoryAnswersKey, categoryAnswers+correctAnswers);

            	 
        	     int activeCat_i = Integer.parseInt(activecategory);
            	    
            	    
            	    if(activeCat_i!=5&&correctAnswers<7)
            	    {
            	    	 editor.putInt("lives", lives_c-1);
            	    }
            	    
            	    // Coins are added only while the "a<category>s" value is below 2 (default 1),
            	    // at 50 per correct answer; 8 correct adds 400. When it is exactly 2, coins
            	    // stay as they were.
            	    if (cupState<2)
             		{	 //increment coins by 50 per correct answer
             	    editor.putInt("coins", coins_c+correctAnswers*50); 
             		}
             		else if (cupState==2)
             		{
             		editor.putInt("coins", coins_c);
             		}
             		
             	
             	    
              	    // commit writes synchronously, so the new totals are stored before the next
              	    // screen reads them.
              	    editor.commit();
	            	Intent intent_continent = new Intent(PictureQuizActivity.this, SelectContinentActivity.class);
	            	startActivity(intent_continent);
	            	finish();
            	
                
            }
        });
    }
    
    // update quiz by one question and one image
   private void loadNextImage() 
   {
         // This relies on resetQuiz or an earlier question having already created countDownTimer;
         // each question restarts from the full 16 seconds.
         countDownTimer.cancel();
         timerIsRunning=false;
         
         //Starting another countdown
         textViewShowTime.setVisibility(View.VISIBLE);
         
         Typeface font = Typeface.createFromAsset(getAssets(), "Digitall.ttf");
         textViewShowTime.setTypeface(font);
         textViewShowTime.setTextColor(Color.WHITE);
         startTimer();
         
         // get the file name of the next image to load
         String nextImageName = categoryList.remove(0);
        
         correctAnswer = nextImageName;
         questionView.setText(questions + 1 + "/" + 10);

         

         

         // The text before the first '-' names the asset folder, so names listed from Category_<n>
         // must begin with that folder name and a '-'. For example, "Category_3-Foo_Bar" opens
         // "Category_3/Category_3-Foo_Bar.png". A name with no '-' makes substring(0, -1) throw.
         String picCategory = nextImageName.substring(0, nextImageName.indexOf('-'));
         
         AssetManager assets = getAssets();
         
         try
         {
        	 InputStream stream = assets.open(picCategory + "/" + nextImageName + ".png");
             Drawable picture = Drawable.createFromStream(stream, nextImageName); 
             stream.close();
             quizImageView.setImageDrawable(picture);
             
             //add tag to imageview
             quizImageView.setTag(nextImageName);
             
         }


         catch (IOException e)
         {
            Log.e(TAG, "Error loading " + nextImageName, e);
         } 

          answersList.clear();

        // remove all the previous answers to a question
        
        for (int i = 0; i < buttonLayout.getChildCount(); i++)
         ((TableRow)buttonLayout.getChildAt(i)).removeAllViews();

      Collections.shuffle(imagesList);
      
      int correct = imagesList.indexOf(correctAnswer); // remove and place at end
      imagesList.add(imagesList.remove(correct));

      LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // On a collision ians is stepped back so the same slot is drawn again. Each of the four
      // slots must differ from the others and from the correct name's display text, so the folder
      // needs at least five distinct display names or this loop keeps drawing.
      for (int ians=1;ians<=guessButtonCount;ians++)
      {
         
    	  int totalImages = imagesList.size();
         int randomAnsText=random.nextInt(totalImages);
         String ansText1 = imagesList.get(randomAnsText);
         String ansText=getPicName(ansText1);

         
         if (!answersList.contains(ansText) && !ansText.equals(getPicName(correctAnswer)))
         {
            answersList.add(ansText); 
         } 
         else
         {
            --ians;
         }
      } 

      // add button to our answers table
      for (int row = 0; row < guessButtonCount; row++)
      {
    	// place buttons in currentTableRow 
         TableRow currentTableRow = getTableRow(row); 

         // one button per row
         for (int column = 0; column < 1; column++)
         {
            // inflate button.xml from res/layout
            Button newButton = (Button) inflater.inflate(R.layout.button, null);  
            newButton.setBackgroundResource(R.drawable.btn_normal);
            
           
          
         
            // get ans from the answers list, and set it as newbutt text
            newButton.setText(answersList.get(row));
         
            newButton.setTextSize(getResources().getDimension(R.dimen.btntextsize));
            newButton.setTextColor(Color.BLACK);
            Typeface font1 = Typeface.createFromAsset(getAssets(), "Impact.ttf");
            newButton.setTypeface(font1);
            newButton.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            // register guessButtonListener to respond to button click
            newButton.setOnClickListener(guessButtonListener); 

            currentTableRow.addView(newButton); 
            
            //set height of button
            newButton.getLayoutParams().height = height/10;

         } // end inner for 

      } // end outer for

     // randomly place the correct answer
      int row = random.nextInt(guessButtonCount); 
      // nextInt(1) is always 0 because each row holds one button.
      int column = random.nextInt(1); 
     
      
      
      // get random row
      TableRow randomTableRow = getTableRow(row); 
      
      // get picture name from correctAnswer
      String pictureName = getPicName(correctAnswer); 
      
      // place correct text on set column of set row
      ((Button) randomTableRow.getChildAt(column)).setText(pictureName); 
      
      // This is kept so nextQuestion can highlight the right answer after a timeout or the last
      // penalty.
      correctButton =  (Button) randomTableRow.getChildAt(column);
      
      

   } 

   // returns the specified table row
   private TableRow getTableRow(int row)
   {
      return (TableRow) buttonLayout.getChildAt(row);
   } 

   // parse the image name to get the displayed picture name
   private String getPicName(String name)
   {
      // This keeps the text after the first '-' and turns '_' into spaces, so "Category_3-Foo_Bar"
      // shows as "Foo Bar". With no '-', indexOf gives -1, so the whole name is kept.
      return name.substring(name.indexOf('-') + 1).replace('_', ' ');
   } 

   // called when a guess button is touched
   private OnClickListener guessButtonListener = new OnClickListener()
   {
      public void onClick(View v)
      {         
         submitGuess((Button) v);
      } 
   }; // end guessButtonListener

   // called when a guess is made 
   private void submitGuess(Button guessButton)
   {
      String guess = guessButton.getText().toString(); 
      
      String answer = getPicName(correctAnswer);    
     
      
      
      countDownTimer.cancel();
      timerIsRunning=false;
      
      textViewShowTime.setVisibility(View.VISIBLE);
      Typeface font = Typeface.createFromAsset(getAssets(), "Digitall.ttf");
      textViewShowTime.setTypeface(font);
      textViewShowTime.setTextColor(Color.WHITE);
      
      if (guess.equals(answer))
      {
    	 // Disable all the buttons when the correct one is clicked on
    	 disableButtons();
    	 
         ++correctAnswers; // increment the number of correct answers

         correctSnd.start(); //play correct sound

         guessButton.setBackgroundResource(R.drawable.correct_answer); // correct

         guessButton.setTextColor(Color.WHITE);
         

         
         

         
            SharedPreferences settings_pqa = getSharedPreferences(prefs, MODE_PRIVATE);
         	
            Bundle extras = getIntent().getExtras();
    		String activecategory = extras.getString("category");
        	
        	String categoryAnswersKey = "catans"+ activecategory ;
        	String cupStateKey = "a" + activecategory + "s";
        	
        	Integer cupState =  settings_pqa.getInt(cupStateKey,1);
        	Integer categoryAnswers = settings_pqa.getInt(categoryAnswersKey, 0); 
        	
        	//Using shared pref  
        	SharedPreferences.Editor editor_pqa = settings_pqa.edit();
        	editor_pqa.putInt(categoryAnswersKey, categoryAnswers + correctAnswers);
        	
        	
            if (cupState!=2)
        	{
        			Animation coins_a = AnimationUtils.loadAnimation(PictureQuizActivity.this, R.anim.coins_anim);
        			ImageView cplusiv = (ImageView) findViewById(R.id.cpiv);
        			cplusiv.setImageResource(R.drawable.plus_coins_sticker);
        			cplusiv.setVisibility(View.VISIBLE);
        			cplusiv.startAnimation(coins_a);
        	
        	}
      	
      	
        AssetManager assets_pqa = getAssets();
      	try
        {
        String namepicfull = (String) quizImageView.getTag();
	   	// The full picture is read from "Full_<category>/<tag>.png", which relies on the tag set
	   	// in loadNextImage.
	   	InputStream stream = assets_pqa.open("Full_" + activecategory + "/" + namepicfull + ".png"); 
	   	Drawable picture_full = Drawable.createFromStream(stream, namepicfull); 
	   	stream.close();
	   	quizImageView.setImageDrawable(picture_full);
	    }                           
	    catch (IOException e)
	    {
	    	Log.e(TAG, "Error loading namepicfull", e);
	    } 
  


		       if (questions == 10)
		       {
				 handler.postDelayed(
				               new Runnable()
				               {
				                  public void run()
				                  {
				                	  endAlert();
				                  }
				               }, 2000); // 2000 millisecond delay before showing the results
		    	 
		       }
		       
		       else
			       {
				         handler.postDelayed(
				               new Runnable()
				               {
				                  public void run()
				                  {
				                     nextQuestion();
				                  }
				               }, 1000); // 1000 millisecond delay before the next question
			       }
      	} 

      else
      {
    	  //Restarting timer after wrong answer
    	  startTimer();
    	  
    	  myVib.vibrate(100); //Vibrate phone on 100miliseconds 
    	 
    	 guessButton.setBackgroundResource(R.drawable.wrong_answer); // incorrect
    	  
         guessButton.setTextColor(Color.WHITE);

         // Penalty cards are counted per quiz, not per question: penaltyCards starts at 2 in
         // onCreate and is never reset, so the first two wrong guesses anywhere in the quiz each
         // use up a card. From then on, every wrong guess ends the current question. penaltyCards
         // only steps down from 2 or 1, so it never goes below 0.
         if(penaltyCards==2)
         {
        	 penaltyCards--;
         //Contains animations for appearing card, a yellowcard
	    	 
	    		yellowcardiv.setImageResource(R.drawable.y_card);
	    	 
	    		Animation coins_a = AnimationUtils.loadAnimation(PictureQuizActivity.this, R.anim.coins_anim);
				ImageView cplusiv = (ImageView) findViewById(R.id.cpiv);
				cplusiv.setImageResource(R.drawable.y_card);
				cplusiv.setVisibility(View.VISIBLE);
				cplusiv.startAnimation(coins_a);
    	 	
    	 }
    	 
    	 else if(penaltyCards==1)
         {
			   penaltyCards--;
    		 //hide the card icon and animate
	    	 
			yellowcardiv.setVisibility(View.INVISIBLE);
	    	 
    		 Animation coins_a = AnimationUtils.loadAnimation(PictureQuizActivity.this, R.anim.coins_anim);
				ImageView cplusiv = (ImageView) findViewById(R.id.cpiv);
				cplusiv.setImageResource(R.drawable.y_card);
				cplusiv.setVisibility(View.VISIBLE);
				cplusiv.startAnimation(coins_a);
         	 
    	 }
    	 
    	 else if(penaltyCards==0)
         {
    		 
    		//load current correct image
    			AssetManager assets_pqa = getAssets();
		    	try
		        {
		        Bundle extras = getIntent().getExtras();
		        String activecategory = extras.getString("category");
		        String namepicfull = (String) quizImageView.getTag();
			   	InputStream stream = assets_pqa.open("Full_"+activecategory+"/" + namepicfull + ".png"); 
			   	Drawable picture_full = Drawable.createFromStream(stream, namepicfull); 
			   	stream.close();
			   	quizImageView.setImageDrawable(picture_full);
			    }                           
			    catch (IOException e)
			    {
			    	Log.e(TAG, "Error loading namepicfull", e);
			    } 
		    	
	    	// Disable all the buttons after the last penalty
    	 	disableButtons();
       
	    	 
	    	
	    	// On the last penalty the full picture shows for one second, then the alarm plays and
	    	// the quiz moves on.
	    	handler.postDelayed(
			               new Runnable()
			               {
			                  public void run()
			                  {
			                	  wrongSnd.start();
			                	  
				                  nextQuestion();
			                  }
			               }, 1000); 
    		
    	 }

     
      } 
   }
   
   //disable all buttons for the quiz 

   private void disableButtons()
   {
      for (int row = 0; row < buttonLayout.getChildCount(); ++row)
      {
         TableRow tableRow = (TableRow) buttonLayout.getChildAt(row);
         for (int i = 0; i < tableRow.getChildCount(); ++i)
         	tableRow.getChildAt(i).setEnabled(false);
      }
   } 
   
   public void nextQuestion()
   {
	// The timeout path reaches here with the buttons still enabled, so they are disabled again.
	disableButtons();
	// A question counts as done only here, not when it is answered. While the tenth question is on
	// screen questions is still 9, so the move to the results happens in this method after the
	// increment.
	questions++; // increment the number of questions answered
	totalGuesses++; // increment the number of guesses the user has made
	
   	// highlight the correct answer
   	correctButton.setBackgroundResource(R.drawable.correct_answer); // correct
	correctButton.setTextColor(Color.WHITE);
   	// after 10 questions, show quiz results
   	if (questions == 10)
    { 
       countDownTimer.cancel();
       timerIsRunning=false;
       
       textViewShowTime.setVisibility(View.VISIBLE);
       
       Typeface font = Typeface.createFromAsset(getAssets(), "Digitall.ttf");
       textViewShowTime.setTypeface(font);
       textViewShowTime.setTextColor(Color.WHITE);
       
       endAlert();
    }  
    else
    {
         handler.postDelayed(
               new Runnable()
               {
                  public void run()
                  {
                     loadNextImage();
                  }
               }, 1000); // 1000 millisecond delay before loading the next image
    }

   	
   	
   	
   }
   
   public void startTimer()
   {
       Typeface font = Typeface.createFromAsset(getAssets(), "Digitall.ttf");
       textViewShowTime.setTypeface(font);
       textViewShowTime.setTextColor(Color.WHITE);
       
	   timerIsRunning=true;
	   
       // startTimer replaces countDownTimer without cancelling it, so callers cancel the previous
       // timer first or two timers would tick at once. With a 500 ms tick the display flips
       // visibility about once a second during the blink phase.
       countDownTimer = new CountDownTimer(totalTimeCountInMilliseconds, 500) {

           public void onTick(long leftTimeInMilliseconds) {
               long seconds = leftTimeInMilliseconds / 1000;
            

           	//When 5 sec left, color becomes red 
               if ( leftTimeInMilliseconds < timeBlinkInMilliseconds) {
                   textViewShowTime.setTextColor(Color.RED);
                   if(blink)
                   {
                	   textViewShowTime.setVisibility(View.VISIBLE);
                   }
                   else
                   {
                	   textViewShowTime.setVisibility(View.INVISIBLE);
                   }
                
                   blink= !blink;
           
               }

               // Integer division gives mm:ss; for example, 4600 ms left gives seconds 4 and shows
               // "00:04" in red, since that is under the 5000 ms threshold.
               textViewShowTime.setText( String.format("%02d", seconds/60)+":"+String.format("%02d", seconds%60) );
           }	

           
           public void onFinish() {
        	   //make the time text view visible again
        	   textViewShowTime.setVisibility(View.VISIBLE);
        	   
        	   // A timeout counts as a finished question through nextQuestion, which reveals the
        	   // right answer and moves on like any other path.
        	   nextQuestion();

        	   countDownTimer.cancel();
        	   timerIsRunning=false;
        	   
           }
       }.start();
       
       
       
         
       
    }
   
   public void toggle(View v) 
   {
	   if (toggle.isChecked()) 
	   {
	    	toggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
	    	mPlayer.start();
       
	   }
	   else 
	   {
		    toggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.play));
		    mPlayer.pause();
	   }
    }
   
   @Override 
   protected void onPause() 
   {
       handler.removeCallbacksAndMessages(null);
       mPlayer.release();
       wrongSnd.release();
       correctSnd.release();
       if(timerIsRunning){
       	countDownTimer.cancel();
       	timerIsRunning=false;
       }
       
       super.onPause();
       // Leaving this screen ends the quiz: pending steps are dropped, the players are released and
       // the activity finishes, so it is never resumed with released MediaPlayers.
       finish();
   }
   
   @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if  (keyCode == KeyEvent.KEYCODE_BACK) 
		{
        // The back key is swallowed, so a quiz can only be left through the results screen or by
        // leaving the app.
        return true;
		} 
		return super.onKeyDown(keyCode, event);
	}
} // end Activity
