package sms;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class XML2TXT {
	
	private String XML_SYMBOLS;
	private String XML_MEANINGS;
	private String dataDirectory;

	/**
	 * Leaves every path null, so the other methods build file names from null. Use the dataDir
	 * constructor.
	 */
	public XML2TXT(){

	}
	
	public XML2TXT(String dataDir) throws JDOMException, IOException{
                  
                XML_MEANINGS = dataDir+"/meanings.xml";
                XML_SYMBOLS = dataDir+"/symbols.xml";
                dataDirectory = dataDir;
	}

	// constructor de SAX sin resolución de entidades externas
	private static SAXBuilder newBuilder() {
		// No DTD validation. External entities are turned off, so a dictionary file cannot pull in
		// other files or URLs.
		SAXBuilder builder = new SAXBuilder(false);
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return builder;
	}

	public Document getXMLDoc(String fileName) throws JDOMException, IOException{
		SAXBuilder builder = newBuilder();
		return builder.build(fileName);
	}

    /**
     * Exporta un fichero XML en formato simbolo  popularidad significado 
     * @param fileName
     * @param mode
     * @throws IOException si el XML falta o un término está mal formado; no se escribe el txt
     */
    public void volcarTXT(String fileName, String mode) throws IOException
    {
      String xmlChild ="meanings";
      String xmlElement;
      // Mode "symbols" reads each term's <symbol> child; any other mode reads <mean>. The
      // <meanings> list is read in both cases.
      if(mode.equalsIgnoreCase("symbols"))
          xmlElement = "symbol";
      else
          xmlElement = "mean";

        try
        {
        String text = "";
        SAXBuilder builder = newBuilder();
        Document doc = builder.build(dataDirectory+"/"+mode+".xml");

        Element root = doc.getRootElement();
        List termList = root.getChildren();
        Iterator iTerms = termList.iterator();

        while (iTerms.hasNext()) 
        {
                Element termValidate = (Element)iTerms.next();
                Element symbol = termValidate.getChild(xmlElement);

                if (symbol!=null)
                {
                    // A term with the key child but no <meanings> throws here, which aborts the
                    // whole export.
                    Element meanings = termValidate.getChild(xmlChild);
                    List meaningList = meanings.getChildren();
                    Iterator iMeanings = meaningList.iterator();
                    while(iMeanings.hasNext())
                    {
                        Element mean = (Element)iMeanings.next();
                        // A missing or non-numeric popularity attribute throws and aborts the
                        // export.
                        int popularity = Integer.parseInt(mean.getAttributeValue("popularity"));
                        // Writes the key, popularity and meaning separated by tabs, the format
                        // weightDictionary.load expects, for example "q\t50\tque".
                        String line = symbol.getText()+"\t"+popularity+"\t"+mean.getText();
                        text+=line+"\n";
                    }
                }
        }
        // Written only once every term has been processed, so an earlier exception writes no file.
        new fileWriter(dataDirectory+"/"+mode+".txt",text);

        }
        catch (Exception e)
        {
          throw new IOException(e);
        }
    }

    /** Get the most popular meaning for the term entered
     * <p>
     * @param term a symbol or a meaning (depending on the mode)
     * @return next correspondent symbol or meaning, for the term entered, if a most
     *         popular value (higher than 10) exists. Else, return null.
     * @throws IOException if the meanings file is missing or malformed
     */
    public String getMostPopularSymbol(String term) throws IOException{
            String mostPopular = null;
            int higher = 0;
            try
            {
            SAXBuilder builder = newBuilder();
            // The XML file is parsed again on every call.
            Document doc = builder.build(XML_MEANINGS);

            Element root = doc.getRootElement();
            List termList = root.getChildren();
            Iterator iTerms = termList.iterator();

            while (iTerms.hasNext()) {
                    Element termValidate = (Element)iTerms.next();
                    Element mean = termValidate.getChild("mean");
                            // Only the first term whose <mean> text equals the input is examined,
                            // because of the break below.
                            if (mean!=null && mean.getText().compareTo(term)==0){
                                    Element meanings = termValidate.getChild("meanings");
                                    List meaningList = meanings.getChildren();
                                    Iterator iMeanings = meaningList.iterator();
                                    while(iMeanings.hasNext()){
                                            mean = (Element)iMeanings.next();
                                            int popularity = Integer.parseInt(mean.getAttributeValue("popularity"));
                                            // Popularity must exceed 10, and a later equal value
                                            // does not replace an earlier one. For example,
                                            // popularities 10 and 8 give null.
                                            if (popularity>higher && popularity>10){ //popularidad minima: 10
                                              higher = popularity;
                                              mostPopular = mean.getText();
                                            }
                                    }
                            break;
                            }

            }
            }
            catch (Exception e)
            {
                 throw new IOException(e);
            }

            return mostPopular;
    }

}
